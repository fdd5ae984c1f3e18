/*
 * Lets the user change their first and last name and saves the profile to the web service. init
 * binds the views, creates a Saripaar Validator for this fragment and fills the form from the
 * session. Pressing save runs validation. If it passes, a JSON request is built from the form and
 * the session and sent off the main thread. A successful reply updates the stored profile and is
 * posted on the event bus. In onDestroy the views are unbound and the latest request is disposed.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.reactivex.RxEventBus;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.google.gson.JsonObject;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfileEditFragment extends BaseFragment {

    /**
     * Saripaar reads these annotations when validate runs; an empty field fails with a message
     * that onValidationFailed shows.
     */
    @NotEmpty
    @BindView(R.id.edit_first_name)
    EditText mEditFirstName;
    @NotEmpty
    @BindView(R.id.edit_last_name)
    EditText mEditLastName;
    @NotEmpty
    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.layout_main)
    RelativeLayout mLayoutMain;

    private View rootView;
    private Unbinder unbinder;
    private String param;
    /**
     * Each onSave replaces this field, so it holds only the latest save request, and onDestroy
     * disposes only that one.
     */
    Disposable disposable;
    private Validator validator;

    /**
     * newInstance is the entry point; the system re-creates the fragment through this constructor.
     */
    public ProfileEditFragment() {
    }

    /**
     * @return @{@link ProfileEditFragment} new instance
     */
    public static Fragment newInstance() {
        return new ProfileEditFragment();
    }

    /**
     * @param inflater           layout inflater
     * @param container          view group container
     * @param savedInstanceState bundle
     * @return profile edit view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.talnelio.customer.R.layout.fragment_profile, container, false);
        init();
        return rootView;
    }


    /**
     * init method
     */
    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
        // The validator works on this fragment's annotated fields, which bind has just filled.
        validator = new Validator(this);

        hideSoftKeyboard(mLayoutMain);

        if (getArguments() != null) {
            if (getArguments().containsKey("param")) {
                param = getArguments().getString("param");
            }
        }

        // The form starts from the session's values, so saving without edits resends the stored
        // names.
        mEditFirstName.setText(sessionHashMap.get("FirstName"));
        mEditLastName.setText(sessionHashMap.get("LastName"));
        mEditMobile.setText(sessionHashMap.get("phone"));
    }

    /**
     * validate the form and update the user profile
     */
    @OnClick(R.id.btn_save)
    public void onSave() {

        // Every press sets a new listener, replacing the old one, before validate runs the checks
        // and calls back.
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                String userId = sessionHashMap.get("uid");

                JsonObject request = new JsonObject();
                // parseInt throws NumberFormatException if RoleId or BusinessZoneId is missing
                // from the session or is not numeric.
                request.addProperty("RoleId", Integer.parseInt(sessionHashMap.get("RoleId")));
                request.addProperty("BusinessZoneId", Integer.parseInt(sessionHashMap.get("BusinessZoneId")));
                // An address id becomes a JSON number only when it exists, is not the text "null"
                // and is above zero: "7" sends 7, while "0", "null" or a missing entry send JSON
                // null.
                request.addProperty("OfficeAddressId", (sessionHashMap.get("OfficeAddressId") != null && !sessionHashMap.get("OfficeAddressId").equals("null") && Integer.parseInt(sessionHashMap.get("OfficeAddressId")) > 0) ? Integer.parseInt(sessionHashMap.get("OfficeAddressId")) : null);
                request.addProperty("HomeAddressId", (sessionHashMap.get("HomeAddressId") != null && !sessionHashMap.get("HomeAddressId").equals("null") && Integer.parseInt(sessionHashMap.get("HomeAddressId")) > 0) ? Integer.parseInt(sessionHashMap.get("HomeAddressId")) : null);
                request.addProperty("OtherAddressId", (sessionHashMap.get("OtherAddressId") != null && !sessionHashMap.get("OtherAddressId").equals("null") && Integer.parseInt(sessionHashMap.get("OtherAddressId")) > 0) ? Integer.parseInt(sessionHashMap.get("OtherAddressId")) : null);
                request.addProperty("Email", "");
                request.addProperty("Password", "");
                // Only the two names come from the form; every other field, including the phone,
                // is copied from the session.
                request.addProperty("FirstName", mEditFirstName.getText().toString());
                request.addProperty("LastName", mEditLastName.getText().toString());
                request.addProperty("Phone", sessionHashMap.get("phone"));
                request.addProperty("RootUrl", sessionHashMap.get("RootUrl"));
                request.addProperty("FileName", sessionHashMap.get("FileName"));
                request.addProperty("FileExtention", sessionHashMap.get("FileExtention"));
                request.addProperty("IsAuthorize", Boolean.parseBoolean(sessionHashMap.get("is_active")));
                request.addProperty("FullName", sessionHashMap.get("FullName"));
                request.addProperty("ImageUrl", sessionHashMap.get("ImageUrl"));
                showProgressDialog(false, true, getActivity().getResources().getString(R.string.title_please_wait), getActivity().getResources().getString(R.string.hint_updating_profile));
                disposable = TalnelioServiceFactory.createService(TalnelioService.class)
                        .userProfileUpdate(tokenHashMap.get("access_token"), userId, request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> hideProgressDialog())
                        .subscribe(profileResponse -> {
                            hideProgressDialog();
                            if (profileResponse.isStatus()) {
                                showToast(profileResponse.getMessage(), Toast.LENGTH_LONG);
                                // The stored full name and phone are replaced with the server's
                                // values before the event goes out, so a listener that reads the
                                // session sees the new data.
                                sessionManager.updateProfile(profileResponse.getUser().getFullName(), profileResponse.getUser().getPhone());
                                RxEventBus.getInstance().sendBusObject(profileResponse);
                            } else {
                                showToast(profileResponse.getMessage(), Toast.LENGTH_LONG);
                            }
                        }, throwable -> {
                            // doOnError has already closed the dialog, so only the error text is
                            // shown here.
                            showToast(ErrorUtils.getErrorByThrowable(getActivity(), throwable), Toast.LENGTH_LONG);
                        });

            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Every failed field is reported, not only the first one.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String errorMessage = error.getCollatedErrorMessage(getActivity());
                    // Text fields show the error inline; any other view falls back to a toast.
                    if (view instanceof EditText) {
                        ((EditText) view).setError(errorMessage);
                    } else {
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Runs the checks and calls back on the listener set just above.
        validator.validate();
    }

    /**
     * OnResume method
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cleanup runs when the fragment itself is destroyed; disposing stops a pending save reply
        // from reaching views that unbind has set to null.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
