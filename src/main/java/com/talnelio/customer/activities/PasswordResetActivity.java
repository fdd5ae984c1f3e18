/*
 * Lets a user request a password reset for the login id typed into the phone field. A click on the
 * reset button runs Saripaar validation over the annotated field. On success the text goes to the
 * web service's reset call, with a progress dialog shown until a reply or error arrives.
 * Validation errors go onto the field itself or, for any other view, into a toast. The view
 * bindings and the request subscription are released in onDestroy.
 */
package com.talnelio.customer.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PasswordResetActivity extends BaseActivity {

    @BindView(R.id.layout_main)
    RelativeLayout mLayoutMain;
    /**
     * Saripaar reads this annotation through the Validator built in init, so an empty field fails
     * validation and no request is sent.
     */
    @NotEmpty
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    private Unbinder unbinder;
    private Validator validator;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        init();
    }

    private void init() {
        // Binding must come before the Validator and hideSoftKeyboard, since both work on bound
        // views such as mEditPhone and mLayoutMain.
        unbinder = ButterKnife.bind(this);
        validator = new Validator(this);
        hideSoftKeyboard(mLayoutMain);
    }

    @OnClick(R.id.btn_reset)
    public void onViewClicked() {
        // The listener is set again on every click before validate runs, so each validation
        // reports to this listener.
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                String loginId = mEditPhone.getText().toString();
                resetPassword(loginId);
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(PasswordResetActivity.this);
                    // Display error messages
                    if (view instanceof EditText) {
                        ((EditText) view).setError(message);
                    } else {
                        Toast.makeText(PasswordResetActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        validator.validate();
    }

    private void resetPassword(String loginId) {
        showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_attempt_password_reset));

        // The call runs on the io scheduler and delivers on the main thread so the dialog and
        // toast can touch views. doOnError closes the dialog before the error consumer shows the
        // mapped message, so both outcomes leave the dialog closed.
        disposable = TalnelioServiceFactory.createService(TalnelioService.class)
                .resetPassword(loginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> {
                    hideProgressDialog();
                })
                .subscribe(
                        userResponse -> {
                            hideProgressDialog();
                        },
                        throwable -> {
                            showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG);
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();

        // Disposing drops a reply still in flight, so its handlers do not run against a destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
