/*
 * Connects SignInActivity's fields and click methods to its layout. The constructor looks each id
 * up in the source view, casts it to the field's type and attaches click listeners that call
 * onSignUpClicked, onForgotPasswordClicked and onViewClicked. The three clickable views are kept
 * so that unbind can detach their listeners and clear every field.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value afterwards marks the binding as released.
   */
  private SignInActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other two view fields below
   * serve the same purpose.
   */
  private View view2131296706;

  private View view2131296748;

  private View view2131296335;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or of another type, the required-view helpers throw with a message
    // naming the field, so a layout change fails here at bind time.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mTxtSignUp' and method 'onSignUpClicked'");
    target.mTxtSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mTxtSignUp'", TextView.class);
    view2131296706 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it forwards
    // one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "field 'mTxtForgotPassword' and method 'onForgotPasswordClicked'");
    target.mTxtForgotPassword = Utils.castView(view, R.id.txt_forgot_password, "field 'mTxtForgotPassword'", TextView.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.et_r_email, "field 'mEditEmail'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.et_r_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sing_in, "field 'mBtnSignIn' and method 'onViewClicked'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sing_in, "field 'mBtnSignIn'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Calling unbind a second time throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTxtSignUp = null;
    target.mTxtForgotPassword = null;
    target.mEditEmail = null;
    target.mEditPassword = null;
    target.mBtnSignIn = null;
    // Listeners are removed before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
