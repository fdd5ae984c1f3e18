/*
 * Gives MainActivity nine views from a view tree: the toolbar, date button, two recycler views,
 * address title, navigation view, bottom sheet, arrow button and drawer layout. Only the bottom
 * sheet takes clicks, which it forwards to onBottomSheetClick through a debouncing listener.
 * ButterKnife.bind returns this object as the Unbinder, and its single allowed unbind nulls the
 * fields and the listener.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the bottom sheet's click listener.
   */
  private View mBottomSheetView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With only an activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'mBtnDate'", Button.class);
    target.mRvSlliderItems = Utils.findRequiredViewAsType(source, R.id.rv_slider_items, "field 'mRvSlliderItems'", RecyclerView.class);
    target.mRvMealItems = Utils.findRequiredViewAsType(source, R.id.rv_meal_items, "field 'mRvMealItems'", RecyclerView.class);
    // The view with id txt_title is the one bound as the address text.
    target.mTvAddressDetatils = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTvAddressDetatils'", TextView.class);
    target.mViewNavigation = Utils.findRequiredViewAsType(source, R.id.view_navigation, "field 'mViewNavigation'", NavigationView.class);
    // Throws if bottom_sheet is absent, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'mLlBottomSheet' and method 'onBottomSheetClick'");
    target.mLlBottomSheet = Utils.castView(view, R.id.bottom_sheet, "field 'mLlBottomSheet'", LinearLayout.class);
    mBottomSheetView = view;
    // Repeat taps are ignored until the debounce resets on the main thread, so one tap calls
    // onBottomSheetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomSheetClick();
      }
    });
    target.mIbUpDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_up_down_arrow, "field 'mIbUpDownArrow'", ImageButton.class);
    target.mLayoutDrawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mLayoutDrawer'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtnDate = null;
    target.mRvSlliderItems = null;
    target.mRvMealItems = null;
    target.mTvAddressDetatils = null;
    target.mViewNavigation = null;
    target.mLlBottomSheet = null;
    target.mIbUpDownArrow = null;
    target.mLayoutDrawer = null;

    // Detaches the listener so the bottom sheet no longer references the activity.
    mBottomSheetView.setOnClickListener(null);
    mBottomSheetView = null;
  }
}
