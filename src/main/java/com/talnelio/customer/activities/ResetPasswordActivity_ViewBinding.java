/*
 * Connects ResetPasswordActivity's views and click handlers. The constructor finds each view by
 * id, stores it in the activity's package-visible fields, and attaches debounced click listeners
 * that call sendValidationCode, validationCode, resendValidationCode and resetPassword. The four
 * clickable views are also kept here so unbind can detach their listeners.
 * ButterKnife.bind(activity) constructs this object, and the activity's onDestroy calls unbind,
 * which clears all fields and listeners and throws if called a second time.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View sendCodeView;
  private View validationCodeView;
  private View resendCodeView;
  private View resetPasswordView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mLayoutTimeoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutTimeoutProgress, "field 'mLayoutTimeoutProgress'", RelativeLayout.class);
    target.mTimerProgressBar = Utils.findRequiredViewAsType(source, R.id.timerProgressBar, "field 'mTimerProgressBar'", ProgressBar.class);
    target.mTxtProgressIndicator = Utils.findRequiredViewAsType(source, R.id.txtProgressIndicator, "field 'mTxtProgressIndicator'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditValidationCode = Utils.findRequiredViewAsType(source, R.id.edit_validation_code, "field 'mEditValidationCode'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // For clickable views, the untyped View is kept for attaching and later removing the listener,
    // and a cast copy fills the typed field.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'mBtnSendCode' and method 'sendValidationCode'");
    target.mBtnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts only one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendValidationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verified_code, "field 'mBtnVarificationCode' and method 'validationCode'");
    target.mBtnVarificationCode = Utils.castView(view, R.id.btn_verified_code, "field 'mBtnVarificationCode'", Button.class);
    validationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resend_code, "field 'mBtnResendCode' and method 'resendValidationCode'");
    target.mBtnResendCode = Utils.castView(view, R.id.btn_resend_code, "field 'mBtnResendCode'", Button.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendValidationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'mBtnPasswordReset' and method 'resetPassword'");
    target.mBtnPasswordReset = Utils.castView(view, R.id.btn_reset_password, "field 'mBtnPasswordReset'", Button.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTxtDescription'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTxtDescriptionVerifing = Utils.findRequiredViewAsType(source, R.id.txt_description_verifying, "field 'mTxtDescriptionVerifing'", TextView.class);
    target.mProgressBarVerifing = Utils.findRequiredViewAsType(source, R.id.progress_bar_verifying, "field 'mProgressBarVerifing'", ProgressBar.class);
    target.mTxtDescriptionPassword = Utils.findRequiredViewAsType(source, R.id.txt_description_reset_password, "field 'mTxtDescriptionPassword'", TextView.class);
    target.mProgressBarPassword = Utils.findRequiredViewAsType(source, R.id.progress_bar_reset_password, "field 'mProgressBarPassword'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind fails here because the line below clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected while the activity object still
    // exists.
    target.mLayoutMain = null;
    target.mLayoutTimeoutProgress = null;
    target.mTimerProgressBar = null;
    target.mTxtProgressIndicator = null;
    target.mEditPhone = null;
    target.mEditValidationCode = null;
    target.mEditPassword = null;
    target.mBtnSendCode = null;
    target.mBtnVarificationCode = null;
    target.mBtnResendCode = null;
    target.mBtnPasswordReset = null;
    target.mTxtDescription = null;
    target.mProgressBar = null;
    target.mTxtDescriptionVerifing = null;
    target.mProgressBarVerifing = null;
    target.mTxtDescriptionPassword = null;
    target.mProgressBarPassword = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by the
    // buttons.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    validationCodeView.setOnClickListener(null);
    validationCodeView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
  }
}
