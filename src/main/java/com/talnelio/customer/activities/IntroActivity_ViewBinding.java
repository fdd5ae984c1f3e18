/*
 * Gives IntroActivity its pager, dot container and two buttons from a view tree, and routes button
 * taps to onSkip and onNext. ButterKnife.bind returns it as the Unbinder that the activity later
 * releases.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View mBtnSkipView;
  private View mBtnNextView;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // With only an activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'mDotsLayout'", LinearLayout.class);
    // Throws if the id is absent, and names both the field and the click method in the message.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'onSkip'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", Button.class);
    mBtnSkipView = view;
    // The debouncing listener ignores repeat taps until its reset runs on the main thread, so a
    // double tap does not call onSkip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    mBtnNextView = view;
    // The same debouncing keeps a fast double tap on Next from advancing two pages at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mDotsLayout = null;
    target.mBtnSkip = null;
    target.mBtnNext = null;

    // Detaches the listeners so the buttons no longer hold a reference to the activity.
    mBtnSkipView.setOnClickListener(null);
    mBtnSkipView = null;
    mBtnNextView.setOnClickListener(null);
    mBtnNextView = null;
  }
}
