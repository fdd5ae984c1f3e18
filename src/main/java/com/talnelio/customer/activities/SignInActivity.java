/*
 * Signs a user in with email and password. A click on the sign-in button runs Saripaar validation
 * over the annotated fields, builds a User from the two text fields and posts them through the
 * inherited objectMap to the login service. A reply with a true status and an access token is
 * saved to the session and token managers, and then the activity closes. Otherwise the server's
 * message appears in a dialog, or, when the social flag is set, a sign-up request follows that
 * ends in phone verification. ButterKnife wires the views and click handlers, and the single
 * disposable field ties the latest request to the activity's lifetime.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.Configurations;
import com.talnelio.customer.Intro.NewIntroActivity;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.pojo.response.user.User;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.tv_sign_up)
    TextView mTxtSignUp;
    @BindView(R.id.txt_forgot_password)
    TextView mTxtForgotPassword;
    /**
     * Saripaar requires a non-empty, well-formed email here, and a failure is shown on this field
     * as an inline error.
     */
    @BindView(R.id.et_r_email)
    @Email
    @NotEmpty
            EditText mEditEmail;
    /**
     * Only non-emptiness is checked on this screen; the six-character password rule exists on the
     * sign-up screen alone.
     */
    @BindView(R.id.et_r_password)
    @NotEmpty
            EditText mEditPassword;
    @BindView(R.id.btn_sing_in)
    Button mBtnSignIn;

    /**
     * Built in init after ButterKnife has filled the fields, because Saripaar reads the annotated
     * view fields when it validates.
     */
    private Validator validator;
    private Unbinder unbinder;
    /**
     * Holds only the subscription of the request started last, since each attemptLogin or
     * attemptSocialSignUp call overwrites it; onDestroy disposes it so a late response does not
     * reach a finished activity.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife looks each bound id up in the
        // content view.
        setContentView(R.layout.activity_signin);
        init();
    }


    private void init() {
        // Resolves SignInActivity_ViewBinding, whose constructor fills every @BindView field and
        // attaches the three click handlers; the returned Unbinder is that binding object.
        unbinder = ButterKnife.bind(SignInActivity.this);
        validator = new Validator(this);
        hideSoftKeyboard(mLayoutMain);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

    }


    /**
     * Registers the listener anew on every click, replacing the previous one, and then runs
     * validation; Saripaar calls back with either success or the list of failed rules, so a
     * request starts only when both fields pass.
     */
    @OnClick(R.id.btn_sing_in)
    public void onViewClicked() {
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                User user = new User();
                user.setEmail(mEditEmail.getText().toString());
                user.setPassword(mEditPassword.getText().toString());
                attemptLogin(user, false);
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error belongs to one view, and getCollatedErrorMessage joins the messages
                // of every rule that view failed into one string.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(SignInActivity.this);

                    // Display error messages
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    } else {
                        // A view that is not an EditText cannot show an inline error, so its
                        // message falls back to a long toast.
                        Toast.makeText(SignInActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        validator.validate();
    }

    @OnClick(R.id.tv_sign_up)
    public void onSignUpClicked() {
        // Finishing after the launch means Back from the next screen does not return to this
        // sign-in screen.
        startActivity(new Intent(SignInActivity.this, PhoneVerificationActivity.class));
        finish();
    }

    @OnClick(R.id.txt_forgot_password)
    public void onForgotPasswordClicked() {
        startActivity(new Intent(SignInActivity.this, ResetPasswordActivity.class));
        finish();
    }

    /**
     * Posts email and password to userLogin on an io thread and handles the reply on the main
     * thread. isSocialSignup changes only the failure path: false shows the server's message in a
     * dialog, and true tries to register the same user through attemptSocialSignUp.
     */
    private void attemptLogin(User user, boolean isSocialSignup) {

        showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_attempt_sigin));

        // objectMap is the inherited field that attemptSocialSignUp also fills, so it is emptied
        // first; otherwise keys left by a sign-up call, such as RoleId, would be sent with the
        // login.
        objectMap.clear();
        objectMap.put("Email", user.getEmail());
        objectMap.put("Password", user.getPassword());

        // doOnError runs before the error consumer below, so the progress dialog is already gone
        // when the error toast appears; the success path hides the dialog on its own first line.
        disposable = TalnelioServiceFactory.createService(TalnelioService.class).userLogin(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressDialog();
                }).subscribe(response -> {
                    hideProgressDialog();
                    User userd = response.getUser();
                    // Success needs both the status flag and a token; for example, a true status
                    // with a null access token falls through to the dialog or the sign-up branch.
                    if (response.isStatus() && userd.getAccessToken() != null) {
                        /* Store user details in the session */
                        showToast(response.getMessage(), Toast.LENGTH_LONG);
                        // Every session value comes from the server's user except the password,
                        // which is the one typed into the form and carried in user.
                        sessionManager.createLoginSession(String.valueOf(userd.getId()), userd.getFullName(), userd.getImageUrl(), userd.getEmail(), user.getPassword(), userd.getPhone(), String.valueOf(userd.getDeliveryBoyId()),
                                userd.getTokenType(), userd.getDeviceType(), userd.getDeviceToken(), String.valueOf(userd.getIsAuthorize()), userd.getAccessToken(),
                                String.valueOf(userd.getBusinessZoneId()), String.valueOf(userd.getRoleId()), String.valueOf(userd.getOfficeAddressId()), String.valueOf(userd.getHomeAddressId()), String.valueOf(userd.getOtherAddressId()),
                                userd.getFirstName(), userd.getLastName(), userd.getRootUrl(), userd.getFileName(), userd.getFileExtention(), userd.getFullName(), userd.getImageUrl());
                        sessionManager.promptSwipeHint(true);
                        /* Store user authentication token */
                        tokenManager.createToken(userd.getAccessToken(), userd.getTokenType(), String.valueOf(userd.getExpiresYears()), "", "");
                        // Runs only after both the session and the token have been written, and
                        // then sign-in closes.
                        sessionManager.checkLogin();
                        finish();
                    } else if (!isSocialSignup) {
                        showDialog(SignInActivity.this, getResources().getString(R.string.error_common_title), response.getMessage(), getResources().getString(R.string.dialog_positive_button), null, false, null, null);
                    } else {
                        attemptSocialSignUp(user);
                    }
                },
                throwable -> {
                    showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG);
                });
    }

    /**
     * Registers the user as a customer, using default delivery-boy and zone ids from
     * Configurations, a fixed N/A address and active and authorized flags. On success it saves the
     * session and token as attemptLogin does, marks a first launch, and opens
     * PhoneVerificationActivity in social mode.
     */
    private void attemptSocialSignUp(User user) {
        showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_attempt_sigup));
        // Cleared again because attemptLogin left Email and Password in the map; both are put back
        // below together with the sign-up keys.
        objectMap.clear();
        objectMap.put("RoleId", Configurations.ROLE_ID_CUSTOMER);
        objectMap.put("DeliveryBoyId", Configurations.DEFAULT_DELIVERY_BOY_ID);
        objectMap.put("BusinessZoneId", Configurations.DEFAULT_BUSINESS_ZONE_ID);
        objectMap.put("Email", user.getEmail());
        objectMap.put("Password", user.getPassword());
        objectMap.put("FirstName", user.getFirstName());
        objectMap.put("LastName", user.getLastName());
        objectMap.put("Phone", user.getPhone());
        objectMap.put("Address", ("N/A"));
        objectMap.put("is_active", true);
        objectMap.put("IsAuthorize", true);
        disposable = TalnelioServiceFactory.createService(TalnelioService.class).userSignup(objectMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressDialog();
                }).subscribe(response -> {
                    hideProgressDialog();
                    User users = response.getUser();
                    if (response.isStatus() && users.getAccessToken() != null) {
                        /* Store user details in the session */
                        showToast(response.getMessage(), Toast.LENGTH_LONG);
                        sessionManager.createLoginSession(String.valueOf(users.getId()), users.getFullName(), users.getImageUrl(), users.getEmail(), user.getPassword(), users.getPhone(), String.valueOf(users.getDeliveryBoyId()),
                                users.getTokenType(), users.getDeviceType(), users.getDeviceToken(), String.valueOf(users.getIsAuthorize()), users.getAccessToken(),
                                String.valueOf(users.getBusinessZoneId()), String.valueOf(users.getRoleId()), String.valueOf(users.getOfficeAddressId()), String.valueOf(users.getHomeAddressId()), String.valueOf(users.getOtherAddressId()),
                                users.getFirstName(), users.getLastName(), users.getRootUrl(), users.getFileName(), users.getFileExtention(), users.getFullName(), users.getImageUrl());
                        sessionManager.promptSwipeHint(true);
                        /* Store user authentication token */
                        tokenManager.createToken(users.getAccessToken(), users.getTokenType(), String.valueOf(users.getExpiresYears()), "", "");

                        prefManager.setFirstTimeLaunch(true);

                        Intent intent = new Intent(this, PhoneVerificationActivity.class);
                        intent.putExtra(PhoneVerificationActivity.INTENT_EXTRA_IS_SOCIAL, true);
                        // The result callback checks only for a phone extra. With one, the number
                        // is saved and IntroActivity opens; without one, the user stays here with
                        // an error toast while the session created above remains stored.
                        startActivityForResult(intent, -1, result -> {
                            if (result.hasExtra("phone")) {
                                sessionManager.setPhoneNo(result.getStringExtra("phone"));
                                startActivity(new Intent(SignInActivity.this, IntroActivity.class));
                                finish();
                            } else {
                                showToast(getString(R.string.error_failed_to_save_no), Toast.LENGTH_LONG);
                            }
                        });

                    } else {
                        showDialog(SignInActivity.this, getResources().getString(R.string.error_common_title), response.getMessage(), getResources().getString(R.string.dialog_positive_button), null, false, null, null);
                    }
                },
                throwable -> {
                    showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG);
                });
    }

    /**
     * super runs first, then the binding is released and the latest request disposed, so no
     * response callback touches the views that unbind has nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Back always goes to NewIntroActivity and closes sign-in, rather than returning to whatever
     * screen opened it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, NewIntroActivity.class));
        finish();
    }
}
