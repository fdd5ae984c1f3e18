/*
 * Verifies a phone number in two steps on one screen. The user first types a number, which is
 * normalised and sent to the service to request a code, then types the returned code into the same
 * field. The flag verify_code selects which step the save button performs, and verifyCode switches
 * to the second step and starts a countdown that hides the resend button until it ends. Each
 * finished countdown raises count_down_counter, so every resend waits longer. A match returns the
 * number to the caller for social users or opens sign up otherwise.
 */
package com.talnelio.customer.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.reactivex.RxEventBus;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PhoneVerificationActivity extends BaseActivity {

    @BindView(R.id.layout_parent)
    RelativeLayout mLayoutParent;
    @BindView(R.id.layoutTimeoutProgress)
    RelativeLayout mLayoutTimeoutProgress;
    @BindView(R.id.timerProgressBar)
    ProgressBar mTimerProgressBar;
    @BindView(R.id.txtProgressIndicator)
    TextView mTxtProgressIndicator;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_description)
    TextView mTxtDescription;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.btn_save)
    Button mTxtSave;
    @BindView(R.id.btn_re_send)
    Button mTxtReSend;
    private CompositeDisposable disposable;
    /**
     * False while a phone number is being entered; true once a code has been received and the
     * field expects that code.
     */
    private boolean verify_code = false;
    private Unbinder unbinder;
    private String verification_code;
    public static final String INTENT_EXTRA_IS_SOCIAL = "isSocial";
    private boolean social_user = false;
    private String phone_no;
    /**
     * Base countdown length. The countdown actually used is this times count_down_counter, so
     * successive sends wait 30000, 60000, 90000 ms.
     */
    private int count_down_timer = 30000; //millisecond
    private int count_down_counter = 1;
    private int total_time = 0;
    private SmsCountDownTimer smsCountDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verification);
        init();
    }

    private void init() {
        unbinder = ButterKnife.bind(this);
        disposable = new CompositeDisposable();
        setObservers();
        // Callers that set this extra to true get the verified number back through setResult
        // instead of being sent to sign up.
        if (this.getIntent().hasExtra(PhoneVerificationActivity.INTENT_EXTRA_IS_SOCIAL)) {
            social_user = getIntent().getBooleanExtra(PhoneVerificationActivity.INTENT_EXTRA_IS_SOCIAL, false);
        }

    }

    private void setObservers() {
        // Any non-empty string on the bus is taken as the received code: the countdown stops, the
        // timer and resend controls hide, and the text is placed in the field for the user to
        // submit. Exceptions from these view updates are discarded.
        disposable.add(RxEventBus.getInstance().getStringListener().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
            if (text != null && !text.isEmpty()) {
                if (smsCountDownTimer != null) smsCountDownTimer.cancel();
                try {
                    mLayoutTimeoutProgress.setVisibility(View.GONE);
                    mTxtReSend.setVisibility(View.GONE);
                    mEditPhone.setText(text);
                    mEditPhone.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } catch (Exception ignored) {
                }
            }
        }));
    }

    @OnClick(R.id.btn_save)
    public void savePhone() {
        hideSoftKeyboard(mEditPhone);
        if (verify_code) {
            String code = mEditPhone.getText().toString().trim();
            // The entry must equal the code returned by the last successful send; an empty entry
            // is rejected outright.
            if (!code.isEmpty() && code.equals(verification_code)) {
                Toast.makeText(PhoneVerificationActivity.this, R.string.success_verification_done, Toast.LENGTH_SHORT).show();
                if (social_user) {
                    // For social sign in the caller receives the number under the phone key;
                    // otherwise sign up is opened with it. In both cases this screen closes.
                    setResult(RESULT_OK, new Intent().putExtra("phone", phone_no));
                } else {
                    Intent intent = new Intent(PhoneVerificationActivity.this, SignUpActivity.class).putExtra("phone", phone_no);
                    startActivity(intent);
                }
                finish();
            } else {
                Toast.makeText(PhoneVerificationActivity.this, R.string.error_incorrect_verification_code, Toast.LENGTH_SHORT).show();
            }
        } else {
            // An empty result means the typed number had the wrong length or form, and no code is
            // requested.
            this.phone_no = getValidPhoneNO("+880" + mEditPhone.getText().toString().trim());

            if (!phone_no.isEmpty() && phone_no != null) {
                sendCode();
            } else {
                Toast.makeText(PhoneVerificationActivity.this, R.string.hint_add_phone, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_re_send)
    public void resendCode() {
        // Sends to the number stored by the first step. verify_code is already true, so a
        // successful reply restarts the code step with a longer countdown.
        sendCode();
    }

    public void sendCode() {
        mTxtDescription.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTxtDescription.setText(R.string.intro_page_3_desc);
        // The request runs on the io scheduler and reports on the main thread. A reply without
        // data is treated as a refusal, and its message is shown instead of moving to the code
        // step.
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).sendValidationCode("YOUR_API_SECRET", this.phone_no, "true")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otp_response -> {
                    mProgressBar.setVisibility(View.GONE);
                    if (otp_response.getData() != null) {
                        verification_code = otp_response.getData().getCode();
                        verifyCode();
                    } else {
                        mTxtDescription.setVisibility(View.VISIBLE);
                        mTxtDescription.setText(otp_response.getMessage());
                    }

                }, e -> {
                    mProgressBar.setVisibility(View.GONE);
                    mTxtDescription.setVisibility(View.VISIBLE);
                    Toast.makeText(PhoneVerificationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    private void verifyCode() {
        verify_code = true;
        mEditPhone.setText("");
        mEditPhone.setTag("");
        mEditPhone.setHint(R.string.hint_enter_verification_code);
        mTxtSave.setText(R.string.hint_verify_code);
        mTxtReSend.setVisibility(View.VISIBLE);
        mTxtDescription.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mLayoutTimeoutProgress.setVisibility(View.VISIBLE);
        // With count_down_counter at 1 this is 30000 ms; after one finished countdown it is 60000.
        // The bar's max matches, so the bar fills as time runs out.
        total_time = this.count_down_timer * this.count_down_counter;
        mTimerProgressBar.setMax(total_time);
        // A 1 ms tick interval makes onTick refresh the bar and label almost continuously.
        smsCountDownTimer = new SmsCountDownTimer(total_time, 1);
        smsCountDownTimer.start();
        // Resend stays hidden while the timer runs; onFinish shows it again.
        mTxtReSend.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        if (disposable != null) {
            disposable.dispose();
        }

        // Cancelling stops timer callbacks from touching views already cleared by unbind.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }

    }

    /**
     * Example: typed 1712345678 becomes +8801712345678, length 14, returned as 01712345678. Typed
     * 01712345678 becomes +88001712345678, length 15, also returned as 01712345678. A length-15
     * string without +8800, or any other length, gives an empty string.
     */
    private String getValidPhoneNO(String phone_no) {
        if (phone_no.length() == 15) {
            if (phone_no.indexOf("+8800") == -1) {
                return "";
            }
            return phone_no.replace("+8800", "0");
        }
        if (phone_no.length() == 14) {
            return phone_no.replace("+880", "0");
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the intro screen rather than the previous activity, and this screen
        // closes.
        startActivity(new Intent(PhoneVerificationActivity.this, NewIntroActivity.class));
        finish();
    }

    private class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onTick(long millisUntilFinished) {
            final int seconds = (int) (millisUntilFinished / 1000);
            // Progress counts elapsed time. With total 30000 and 12500 ms left, the bar stands at
            // 17500 and the label reads 12 seconds, because the division truncates.
            mTimerProgressBar.setProgress(total_time - (int) (millisUntilFinished));
            mTxtProgressIndicator.setText(String.format("Retry in %d seconds", seconds));
        }

        @Override
        public void onFinish() {
            // Raising the counter here makes the next verifyCode run a longer countdown.
            count_down_counter++;
            mLayoutTimeoutProgress.setVisibility(View.GONE);
            mTxtReSend.setVisibility(View.VISIBLE);
        }
    }
}
