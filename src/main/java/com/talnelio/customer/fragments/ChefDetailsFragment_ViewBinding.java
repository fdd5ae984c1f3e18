/*
 * Connects ChefDetailsFragment's annotated fields to views in its inflated layout and routes taps
 * on the floating button to performAction. The constructor looks up each view by id and fails if
 * one is missing or of the wrong type. It also installs a click listener that ignores taps in
 * quick succession. unbind clears the fields and the listener, and may run only once.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.CustomViewPager;

public class ChefDetailsFragment_ViewBinding implements Unbinder {
  private ChefDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View fabActionView;

  @UiThread
  public ChefDetailsFragment_ViewBinding(final ChefDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarCollapsing = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing, "field 'mToolbarCollapsing'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.mHeaderCoverImage = Utils.findRequiredViewAsType(source, R.id.header_cover_image, "field 'mHeaderCoverImage'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRatingChef = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'mRatingChef'", RatingBar.class);
    target.txtReviewCounter = Utils.findRequiredViewAsType(source, R.id.txtReviewCounter, "field 'txtReviewCounter'", TextView.class);
    target.txtTotalReviewers = Utils.findRequiredViewAsType(source, R.id.txtTotalReviewers, "field 'txtTotalReviewers'", TextView.class);
    // The button is fetched once as a plain View so it can both be cast into the field and carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fab_action, "field 'mFabAction' and method 'performAction'");
    target.mFabAction = Utils.castView(view, R.id.fab_action, "field 'mFabAction'", FloatingActionButton.class);
    fabActionView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap on the button does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind call throw instead of
    // running twice.
    ChefDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarCollapsing = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mHeaderCoverImage = null;
    target.mTxtTitle = null;
    target.mRatingChef = null;
    target.txtReviewCounter = null;
    target.txtTotalReviewers = null;
    target.mFabAction = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds through target.
    fabActionView.setOnClickListener(null);
    fabActionView = null;
  }
}
