/*
 * Drives a three-step password reset screen (phone number, SMS code, new password), moving between
 * steps by toggling which widgets are visible. sendCode normalises the phone number and requests a
 * code. On success it stores the message id and code and shows the code widgets with a retry
 * countdown. A code pushed through the RxEventBus string stream fills the code field and stops
 * that countdown. validationCode checks the typed code against message_id, and resetPassword sends
 * message_id, the stored code and the new password, returning to sign-in on success. Requests run
 * on the io scheduler, deliver on the main thread, and share one CompositeDisposable that
 * onDestroy disposes together with the timer and view bindings.
 */
package com.talnelio.customer.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.reactivex.RxEventBus;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity {

    private Validator validator;
    private Unbinder unbinder;
    /**
     * Holds every network and event-bus subscription so onDestroy can dispose them all at once.
     */
    private CompositeDisposable disposable;
    /**
     * Current retry countdown, replaced each time showValidationRelatedWidget runs; null until the
     * first code request succeeds.
     */
    private SmsCountDownTimer smsCountDownTimer;

    /**
     * Base wait in milliseconds (30 s), multiplied by count_down_counter to get each countdown's
     * length.
     */
    private int count_down_timer = 30000;
    /**
     * Number of the current wait interval; it starts at 1 and onFinish increments it, so the
     * second countdown lasts 60 s.
     */
    private int count_down_counter = 1;
    /**
     * Length in ms of the running countdown, also used as the progress bar maximum; onTick
     * subtracts the remaining time from it.
     */
    private int total_time = 0;
    /**
     * message_id and verification_code come from the send-code response and are reused by the
     * verify and reset calls; phone_no holds the normalised number.
     */
    private String message_id, phone_no, verification_code;


    @BindView(R.id.layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.layoutTimeoutProgress)
    RelativeLayout mLayoutTimeoutProgress;
    @BindView(R.id.timerProgressBar)
    ProgressBar mTimerProgressBar;
    @BindView(R.id.txtProgressIndicator)
    TextView mTxtProgressIndicator;
    /**
     * Saripaar rules: the phone field must be non-empty and exactly 11 characters.
     */
    @BindView(R.id.edit_phone)
    @Length(max = 11, min = 11)
    @NotEmpty
    EditText mEditPhone;
    @BindView(R.id.edit_validation_code)
    @NotEmpty
    EditText mEditValidationCode;
    /**
     * The new password must be non-empty and at least 6 characters of any kind.
     */
    @BindView(R.id.edit_password)
    @NotEmpty
    @Password(scheme = Password.Scheme.ANY, min = 6)
    EditText mEditPassword;

    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.btn_verified_code)
    Button mBtnVarificationCode;
    @BindView(R.id.btn_resend_code)
    Button mBtnResendCode;
    @BindView(R.id.btn_reset_password)
    Button mBtnPasswordReset;
    @BindView(R.id.txt_description)
    TextView mTxtDescription;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.txt_description_verifying)
    TextView mTxtDescriptionVerifing;
    @BindView(R.id.progress_bar_verifying)
    ProgressBar mProgressBarVerifing;

    @BindView(R.id.txt_description_reset_password)
    TextView mTxtDescriptionPassword;
    @BindView(R.id.progress_bar_reset_password)
    ProgressBar mProgressBarPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        init();

    }



    private void init() {
        // Binding must come first because setObservers' callback and hideSoftKeyboard both use the
        // bound view fields.
        unbinder = ButterKnife.bind(this);
        validator = new Validator(this);
        disposable = new CompositeDisposable();
        setObservers();
        hideSoftKeyboard(mLayoutMain);
    }

    private void setObservers(){

        // Subscribes to the app-wide string stream; null or empty strings are ignored.
        disposable.add(RxEventBus.getInstance().getStringListener()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                        str -> {
                            // Received code fills the field and stops the retry timer
                            if (str != null && !str.isEmpty()) {
                                // The timer is null if no code has been requested successfully
                                // yet.
                                if(smsCountDownTimer!=null)
                                    smsCountDownTimer.cancel();

                                mLayoutTimeoutProgress.setVisibility(View.GONE);
                                mBtnResendCode.setVisibility(View.GONE);
                                mEditValidationCode.setText(str);
                            }
                        }
                ));

    }

    @OnClick(R.id.btn_send_code)
    public void sendValidationCode() {

        hideSoftKeyboard(mEditPhone);
        sendCode();
    }

    @OnClick(R.id.btn_resend_code)
    public void resendValidationCode() {

        hideSoftKeyboard(mEditPhone);
        // Hides the code widgets before resending; sendCode shows them again on success, with a
        // longer countdown because onFinish already raised the counter.
        hideValidationRelatedWidget();
        sendCode();
    }

    @OnClick(R.id.btn_verified_code)
    public void validationCode() {

        mProgressBarVerifing.setVisibility(View.VISIBLE);
        // Stopping the countdown keeps onFinish from showing the resend button in the middle of
        // verification.
        if(smsCountDownTimer!=null)
            smsCountDownTimer.cancel();

        mLayoutTimeoutProgress.setVisibility(View.GONE);
        mBtnResendCode.setVisibility(View.GONE);
        mTxtDescriptionVerifing.setVisibility(View.VISIBLE);
        mTxtDescriptionVerifing.setText("Verifying your code...");

        // Verifies the typed code against message_id from the last send-code response; message_id
        // is null if no code was ever sent.
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class)
                .verificationCode(message_id,mEditValidationCode.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        respons -> {
                            mProgressBarVerifing.setVisibility(View.GONE);
                            // When isData is false, the server message replaces the status text
                            // and the code widgets stay visible so the user can try again.
                            if (respons.isData()) {

                                hideValidationRelatedWidget();
                                showPasswordRelatedWidget();

                            } else {
                                mTxtDescriptionVerifing.setText(respons.getMessage());
                            }
                        },
                        throwable -> {
                            // Errors only show a toast; the screen stays on the current step.
                            mProgressBarVerifing.setVisibility(View.GONE);
                            Toast.makeText(ResetPasswordActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                ));


    }

    @OnClick(R.id.btn_reset_password)
    public void resetPassword() {

        mProgressBarPassword.setVisibility(View.VISIBLE);
        mTxtDescriptionPassword.setVisibility(View.VISIBLE);
        mTxtDescriptionPassword.setText("Reset your password");

        // Sends verification_code stored from the send-code response, not the text typed into the
        // code field.
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class)
                .resetPassword(message_id, verification_code,mEditPassword.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        respons -> {
                            mProgressBarPassword.setVisibility(View.GONE);
                            if (respons.isData()) {

                                Toast.makeText(getApplicationContext(), "Password save successfully", Toast.LENGTH_LONG).show();
                                // Opens sign-in and finishes this activity, so Back cannot return
                                // to the reset form.
                                startActivity(new Intent(this, SignInActivity.class));
                                ResetPasswordActivity.this.finish();
                            } else {

                                mTxtDescriptionPassword.setText(respons.getMessage());
                            }
                        },
                        throwable -> {
                            mProgressBarPassword.setVisibility(View.GONE);
                            Toast.makeText(ResetPasswordActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                ));



    }
    public void sendCode(){

         // Example: typing 01234567890 gives "+88001234567890" (15 chars), which getValidPhoneNO
         // turns back into "01234567890"; typing 1234567890 gives 14 chars and the same result.
         // Any other length yields an empty string, which is still sent.
         phone_no = getValidPhoneNO("+880"+mEditPhone.getText().toString());

        mProgressBar.setVisibility(View.VISIBLE);
        mTxtDescription.setVisibility(View.VISIBLE);
        mTxtDescription.setText(R.string.intro_page_3_desc);

        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class)
                .sendValidationCode("API_KEY_PLACEHOLDER",phone_no,"false")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        validation -> {
                            mProgressBar.setVisibility(View.GONE);
                            // A null data part means the request was refused; its message is shown
                            // and the phone widgets stay visible.
                            if(validation.getData()!=null){
                                message_id = validation.getData().getMessageid();
                                verification_code = validation.getData().getCode();
                                hidePhoneNoRelatedWidget();
                                showValidationRelatedWidget();
                            }else {
                                mTxtDescription.setText(validation.getMessage());
                            }
                        },
                        throwable -> {
                            mProgressBar.setVisibility(View.GONE);
                            Toast.makeText(ResetPasswordActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                ));




    }


    public void hidePhoneNoRelatedWidget(){

        mEditPhone.setVisibility(View.GONE);
        mBtnSendCode.setVisibility(View.GONE);
        mTxtDescription.setVisibility(View.GONE);

    }

    /**
     * Restores the phone field and send button, but not the description text that
     * hidePhoneNoRelatedWidget also hides.
     */
    public void showPhoneNoRelatedWidget(){

        mEditPhone.setVisibility(View.VISIBLE);
        mBtnSendCode.setVisibility(View.VISIBLE);

    }

    public void showPasswordRelatedWidget(){

        mEditPassword.setVisibility(View.VISIBLE);
        mBtnPasswordReset.setVisibility(View.VISIBLE);

    }

    public void showValidationRelatedWidget(){

        mEditValidationCode.setVisibility(View.VISIBLE);
        mBtnResendCode.setVisibility(View.VISIBLE);
        mBtnVarificationCode.setVisibility(View.VISIBLE);

        mLayoutTimeoutProgress.setVisibility(View.VISIBLE);
        // Each retry extends the wait by another interval
        total_time = count_down_timer * count_down_counter;
        mTimerProgressBar.setMax(total_time);
        // A 1 ms tick interval makes onTick fire as often as the main thread allows; for example,
        // the second round runs 30000 × 2 = 60000 ms.
        smsCountDownTimer = new SmsCountDownTimer(total_time,1);
        smsCountDownTimer.start();

        // Resend stays hidden until the countdown's onFinish shows it, even though it was made
        // visible a few lines above.
        mBtnResendCode.setVisibility(View.GONE);

    }

    /**
     * Leaves the countdown layout and timer alone; callers cancel the timer themselves where
     * needed.
     */
    public void hideValidationRelatedWidget(){

        mTxtDescriptionVerifing.setVisibility(View.GONE);
        mProgressBarVerifing.setVisibility(View.GONE);

        mEditValidationCode.setVisibility(View.GONE);
        mBtnResendCode.setVisibility(View.GONE);
        mBtnVarificationCode.setVisibility(View.GONE);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, so the subscriptions and timer are stopped to keep
        // their callbacks from touching those nulls later.
        if (unbinder != null)
            unbinder.unbind();

        if (disposable != null)
            disposable.dispose();

        if(smsCountDownTimer!=null)
            smsCountDownTimer.cancel();
    }

    /**
     * Converts a "+880"-prefixed number to local form with a leading 0; unmatched input returns
     * "".
     */
    private String getValidPhoneNO(String phone) {

        String phone_number = "";

        // At 15 characters, the number converts only when it contains "+8800"; otherwise the
        // result stays empty.
        if (phone.length() == 15) {

            int position = phone.indexOf("+8800");

            if (position != -1){
                phone_number = phone.replace("+8800", "0");
            }
            
        }else if (phone.length() == 14) {
            phone_number = phone.replace("+880", "0");
        }

        return phone_number;
    }


    /**
     * Updates the progress bar and retry label on each tick, then on finish lengthens the next
     * wait and offers the resend button.
     */
    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            // Holds the remaining whole seconds despite the name; for example, 12,500 ms left
            // gives 12.
            int elapsedSeconds = (int) (millisUntilFinished / (1000));
            // Progress is the elapsed time; with total_time 30000 and 12,500 ms left, it is 17500.
            mTimerProgressBar.setProgress(total_time - (int) millisUntilFinished);
            mTxtProgressIndicator.setText(String.format("Retry in %d seconds", elapsedSeconds));
        }

        @Override
        public void onFinish() {
            // The next call to showValidationRelatedWidget then runs one interval longer.
            count_down_counter++;
            mLayoutTimeoutProgress.setVisibility(View.GONE);
            mBtnResendCode.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }
}
