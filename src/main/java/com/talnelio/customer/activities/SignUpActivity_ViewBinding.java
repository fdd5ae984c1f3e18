/*
 * Binds SignUpActivity's layout views to its fields, attaches two debounced click handlers, and
 * undoes both when unbound. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor looks up each view by id and casts it to the field's type;
 * ButterKnife's Utils throws when a required view is missing or has the wrong type, naming the
 * quoted field. The sign-in and sign-up views are kept only so unbind can detach their listeners.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private SignUpActivity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View signInView;

  private View signUpView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // The decor view is the window's root, so the ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_sign_in, "field 'mTxtSignIn' and method 'onSignInClicked'");
    target.mTxtSignIn = Utils.castView(view, R.id.txt_sign_in, "field 'mTxtSignIn'", TextView.class);
    signInView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // run onSignInClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    target.mEditFirstName = Utils.findRequiredViewAsType(source, R.id.edit_first_name, "field 'mEditFirstName'", EditText.class);
    target.mEditLastName = Utils.findRequiredViewAsType(source, R.id.edit_last_name, "field 'mEditLastName'", EditText.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mEditConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'mEditConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'mBtnSignUp' and method 'onViewClicked'");
    target.mBtnSignUp = Utils.castView(view, R.id.btn_signup, "field 'mBtnSignUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSpBusinessArea = Utils.findRequiredViewAsType(source, R.id.sp_business_area, "field 'mSpBusinessArea'", Spinner.class);
    target.mSpSubZone = Utils.findRequiredViewAsType(source, R.id.sp_sub_zone, "field 'mSpSubZone'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Reading target into a local first lets the null check guard against a second unbind before
    // anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTxtSignIn = null;
    target.mEditFirstName = null;
    target.mEditLastName = null;
    target.mEditEmail = null;
    target.mEditPhone = null;
    target.mEditPassword = null;
    target.mEditConfirmPassword = null;
    target.mBtnSignUp = null;
    target.mSpBusinessArea = null;
    target.mSpSubZone = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
