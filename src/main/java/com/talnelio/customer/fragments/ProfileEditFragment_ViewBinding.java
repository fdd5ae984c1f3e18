/*
 * Binds ProfileEditFragment's layout container, three text fields and save button. The constructor
 * looks up each view by id with a type check and fails at once if one is missing. The save button
 * gets a debouncing listener that calls onSave, which ignores repeat clicks delivered before it
 * re-enables itself. unbind sets target to null before clearing the fields and the listener, so a
 * second unbind throws rather than touching a released button.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ProfileEditFragment_ViewBinding implements Unbinder {

  private ProfileEditFragment target;

  /**
   * Held so unbind can detach the listener from the button.
   */
  private View btnSave;

  @UiThread
  public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mEditFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'mEditFirstName'", EditText.class);
    target.mEditLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'mEditLastName'", EditText.class);
    target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mEditFirstName = null;
    target.mEditLastName = null;
    target.mEditMobile = null;

    // The listener is removed before the reference is dropped, so the button stops pointing at the
    // fragment.
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
