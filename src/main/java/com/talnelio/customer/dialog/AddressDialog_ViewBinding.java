/*
 * Wires an AddressDialog to its inflated layout. The constructor looks up eleven required views:
 * three EditText fields, TextView and ImageView pairs for home, office and others, and two
 * Spinners. It writes them straight into the dialog's fields, then attaches click handlers for the
 * save button and the home, office and others rows. unbind reverses this by emptying those fields
 * and detaching the four listeners, and it may run only once per binding.
 */
package com.talnelio.customer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class AddressDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the click handlers and the clearing step refer to the same dialog; null
   * marks the binding as already released.
   */
  private AddressDialog target;

  /**
   * Save button, kept only so unbind can remove its click listener.
   */
  private View view7f09003a;

  /**
   * Office row, kept so unbind can detach its listener.
   */
  private View view7f0902f1;

  /**
   * Others row, kept so unbind can detach its listener.
   */
  private View view7f0902f3;

  /**
   * Home row, kept so unbind can detach its listener.
   */
  private View view7f0902f0;

  @UiThread
  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain every id bound here; the quoted text names the field in that error.
    target.editHouse = Utils.findRequiredViewAsType(source, R.id.edit_house, "field 'editHouse'", EditText.class);
    target.editFlat = Utils.findRequiredViewAsType(source, R.id.edit_flat, "field 'editFlat'", EditText.class);
    target.editStreetAddress = Utils.findRequiredViewAsType(source, R.id.edit_street_address, "field 'editStreetAddress'", EditText.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mTvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'mTvOffice'", TextView.class);
    target.mTvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'mTvOthers'", TextView.class);
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mIvOffice = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'mIvOffice'", ImageView.class);
    target.mIvOthers = Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'mIvOthers'", ImageView.class);
    target.mSpBusinessArea = Utils.findRequiredViewAsType(source, R.id.sp_business_area, "field 'mSpBusinessArea'", Spinner.class);
    target.mSpSubZone = Utils.findRequiredViewAsType(source, R.id.sp_sub_zone, "field 'mSpSubZone'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f09003a = view;
    // The debouncing listener drops repeat clicks delivered in quick succession, so a fast double
    // tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_office, "method 'onClickOffice'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOffice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClickHome'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "method 'onClickOthers'");
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOthers();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the dialog even if a later step
    // fails.
    this.target = null;

    target.editHouse = null;
    target.editFlat = null;
    target.editStreetAddress = null;
    target.mTvHome = null;
    target.mTvOffice = null;
    target.mTvOthers = null;
    target.mIvHome = null;
    target.mIvOffice = null;
    target.mIvOthers = null;
    target.mSpBusinessArea = null;
    target.mSpSubZone = null;

    // Detaching the listeners stops the anonymous handlers, which capture the dialog, from keeping
    // it reachable after unbind.
    view7f09003a.setOnClickListener(null);
    view7f09003a = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
  }
}
