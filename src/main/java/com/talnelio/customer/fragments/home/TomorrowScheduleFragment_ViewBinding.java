/*
 * Links TomorrowScheduleFragment's annotated fields and click handler to views found by id in the
 * inflated layout. The constructor fills each field and routes clicks on the load-more button
 * through a debouncing listener to loadMoreContents, and unbind undoes this exactly once.
 */
package com.talnelio.customer.fragments.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class TomorrowScheduleFragment_ViewBinding implements Unbinder {
  private TomorrowScheduleFragment target;

  /**
   * Held so unbind can still reach the button after nulling the target's field.
   */
  private View mBtnLoadMoreView;

  @UiThread
  public TomorrowScheduleFragment_ViewBinding(final TomorrowScheduleFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws, and the message names the affected field.
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerFoodList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerFoodList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'mBtnLoadMore' and method 'loadMoreContents'");
    target.mBtnLoadMore = Utils.castView(view, R.id.btn_load_more, "field 'mBtnLoadMore'", Button.class);
    mBtnLoadMoreView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // loadMoreContents once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMoreContents();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TomorrowScheduleFragment target = this.target;
    // Unbinding twice is refused with an exception, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHint = null;
    target.mRelativeLayout = null;
    target.mProgressBar = null;
    target.mRecyclerFoodList = null;
    target.mBtnLoadMore = null;

    // Clearing the listener drops the button's reference to the fragment after the view is gone.
    mBtnLoadMoreView.setOnClickListener(null);
    mBtnLoadMoreView = null;
  }
}
