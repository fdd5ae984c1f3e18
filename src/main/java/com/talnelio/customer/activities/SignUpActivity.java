/*
 * Registers a new customer. The screen prefills the phone field from the "phone" intent extra,
 * loads business areas and sub-zones into two spinners, and on a click validates six text fields
 * with Saripaar before posting the user to userSignup. The sub-zone spinner's selected index picks
 * the business zone sent with the request, so that step depends on subzones having been filled by
 * its loader. All three requests share one CompositeDisposable that onDestroy disposes. A
 * successful reply is saved to the session and token managers and opens MainActivity.
 */
package com.talnelio.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.adapters.CustomSpinnerAdapter;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.pojo.response.businessarea.BusinessArea;
import com.talnelio.customer.pojo.response.subzone.Subzone;
import com.talnelio.customer.pojo.response.user.User;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignUpActivity extends BaseActivity {

   @BindView(R.id.layout_main)
   RelativeLayout mLayoutMain;
   @BindView(R.id.txt_sign_in)
   TextView mTxtSignIn;
   @BindView(R.id.edit_first_name)
   @NotEmpty
           EditText mEditFirstName;
   @BindView(R.id.edit_last_name)
   @NotEmpty
           EditText mEditLastName;
   @BindView(R.id.edit_email)
   @Email
   @NotEmpty
           EditText mEditEmail;
   @BindView(R.id.edit_phone)
   @NotEmpty
           EditText mEditPhone;
   @BindView(R.id.edit_password)
   @Password(min = 6, scheme = Password.Scheme.ANY)
   @NotEmpty
           EditText mEditPassword;
   @BindView(R.id.edit_confirm_password)
   @ConfirmPassword
   @NotEmpty
           EditText mEditConfirmPassword;
   @BindView(R.id.btn_signup)
   Button mBtnSignUp;
   @BindView(R.id.sp_business_area)
   Spinner mSpBusinessArea;

   @BindView(R.id.sp_sub_zone)
   Spinner mSpSubZone;

   private Validator validator;
   private Unbinder unbinder;
   /**
    * One container holds the two spinner loads and the sign-up request, so all of them can be in
    * flight together and onDestroy stops them with one call.
    */
   private CompositeDisposable disposable;
   /**
    * Set by the loader's response, and null until then or when the server sends no data.
    */
   ArrayList<BusinessArea> businessAreas;
   /**
    * Items line up by index with the sub-zone spinner, because its adapter is built from this list
    * in order; attemptSignup reads the list at the spinner's selected position.
    */
   ArrayList<Subzone> subzones;


   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_signup);
      init();
   }

   private void init() {
      unbinder = ButterKnife.bind(this);
      validator = new Validator(this);
      this.disposable = new CompositeDisposable();
      String phoneNumber = getIntent().getStringExtra("phone");
      // format joins the prefix string resource and the extra with no separator between them.
      mEditPhone.setText(String.format("%s%s", getString(R.string.prefix_phone_number), phoneNumber));
      hideSoftKeyboard(mLayoutMain);

      // Both loaders start their requests at once and run in parallel; neither waits for the
      // other.
      setSpinnerBusinessArea();
      setSpinnerSubZone();
   }

   @OnClick(R.id.btn_signup)
   public void onViewClicked() {
      // The listener is replaced on each click. The User built on success carries the customer
      // role and the authorize flag, but attemptSignup builds the request from its own keys.
      validator.setValidationListener(new Validator.ValidationListener() {
         @Override
         public void onValidationSucceeded() {
            User user = new User();
            user.setRoleId(Configurations.ROLE_ID_CUSTOMER);
            user.setFirstName(mEditFirstName.getText().toString());
            user.setLastName(mEditLastName.getText().toString());
            user.setEmail(mEditEmail.getText().toString());
            user.setPhone(mEditPhone.getText().toString());
            user.setPassword(mEditPassword.getText().toString());
            user.setAuthorize(true);
            attemptSignup(user);
         }

         @Override
         public void onValidationFailed(List<ValidationError> errors) {
            for (ValidationError error : errors) {
               View view = error.getView();
               String message = error.getCollatedErrorMessage(SignUpActivity.this);
               // Display error messages
               if (view instanceof EditText) {
                  ((EditText) view).setError(message);
               } else {
                  Toast.makeText(SignUpActivity.this, message, Toast.LENGTH_LONG).show();
               }
            }
         }
      });
      validator.validate();
   }

   @OnClick(R.id.txt_sign_in)
   public void onSignInClicked() {
      startActivity(new Intent(this, SignInActivity.class));
      finish();
   }

   /**
    * Builds the request body in the inherited objectMap, posts it with userSignup on an io thread
    * and handles the reply on the main thread. A reply counts as success only with a true status
    * and an access token.
    */
   private void attemptSignup(User user) {

      showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_attempt_sigup));
      // Cleared first so that keys left on the shared map by another request are not sent.
      objectMap.clear();
      // RoleId comes from Configurations rather than from user. For the zone, picking the second
      // sub-zone whose zone id is 7 reads position 1 and sends 7, while position -1, meaning
      // nothing is selected, sends 2.
      objectMap.put("RoleId", Configurations.ROLE_ID_CUSTOMER);
      // The zone of the chosen sub-zone; 2 where no sub-zone could be loaded.
      objectMap.put("BusinessZoneId", mSpSubZone.getSelectedItemPosition() >= 0 ? subzones.get(mSpSubZone.getSelectedItemPosition()).getMBusinessZoneId() : 2);
      objectMap.put("Email", user.getEmail());
      objectMap.put("Password", user.getPassword());
      objectMap.put("FirstName", user.getFirstName());
      objectMap.put("LastName", user.getLastName());
      objectMap.put("Phone", user.getPhone());
      objectMap.put("is_active", true);
      objectMap.put("IsAuthorize", true);
      // Sends the account as not external; the social sign-up in SignInActivity leaves this key
      // out.
      objectMap.put("IsExternalUser", false);




      disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).userSignup(objectMap)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnError(throwable -> {
                 hideProgressDialog();
              }).subscribe(response -> {
                         hideProgressDialog();
                         User userd = response.getUser();
                         if (response.isStatus() && userd.getAccessToken() != null) {
                            /* Store user details in the session */
                            showToast(response.getMessage(), Toast.LENGTH_LONG);
                            // Session values come from the server's user, except the password,
                            // which is the one typed into the form.
                            sessionManager.createLoginSession(String.valueOf(userd.getId()), userd.getFullName(), userd.getImageUrl(), userd.getEmail(), user.getPassword(), userd.getPhone(), String.valueOf(userd.getDeliveryBoyId()),
                                    userd.getTokenType(), userd.getDeviceType(), userd.getDeviceToken(), String.valueOf(userd.getAuthorize()), userd.getAccessToken(),
                                    String.valueOf(userd.getBusinessZoneId()), String.valueOf(userd.getRoleId()), String.valueOf(userd.getOfficeAddressId()), String.valueOf(userd.getHomeAddressId()), String.valueOf(userd.getOtherAddressId()),
                                    userd.getFirstName(), userd.getLastName(), userd.getRootUrl(), userd.getFileName(), userd.getFileExtention(), userd.getFullName(), userd.getImageUrl());
                            sessionManager.promptSwipeHint(true);
                            /* Store user authentication token */
                            tokenManager.createToken(userd.getAccessToken(), userd.getTokenType(), String.valueOf(userd.getExpiresYears()), "", "");

                            // Marks the next start as a first launch before MainActivity opens and
                            // this screen finishes.
                            prefManager.setFirstTimeLaunch(true);
                            // User is registered, launch MainActivity
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                         } else {
                            showDialog(SignUpActivity.this, getResources().getString(R.string.error_common_title), response.getMessage(), getResources().getString(R.string.dialog_positive_button), null, false, null, null);
                         }
                      },
                      throwable -> {
                         showToast(ErrorUtils.getErrorByThrowable(getApplicationContext(), throwable), Toast.LENGTH_LONG);

                      }));
   }


   /**
    * Fetches business areas and fills the spinner with their names, in list order; the selection
    * listener only recolors the shown item black.
    */
   public void setSpinnerBusinessArea() {

      hideProgressDialog();
      ArrayList<String> businessSpinner = new ArrayList<>();
      CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(getApplicationContext());
      mSpBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // getSelectedView is the spinner's closed-state view, and the cast expects
            // CustomSpinnerAdapter to supply a TextView.
            TextView mTxt = (TextView) mSpBusinessArea.getSelectedView();
            mTxt.setTextColor(getResources().getColor(R.color.black));

         }

         @Override
         public void onNothingSelected(AdapterView<?> adapterView) {

         }
      });

      showProgressDialog();
      disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getBusinessArea()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnError(throwable -> {
                 throwable.getMessage();
                 hideProgressDialog();
              }).subscribe(respons -> {

                         hideProgressDialog();
                         // The list is kept in the field as well as turned into names, and both
                         // follow the same order.
                         businessAreas = respons.getData();
                         if (businessAreas == null) {
                            return; // no data: the spinner stays empty
                         }
                         for (BusinessArea area : businessAreas) {
                            businessSpinner.add(area.getmName());
                         }
                         // An empty list leaves the spinner without an adapter, so nothing can be
                         // selected.
                         if (businessSpinner.size() > 0) {
                            mSpBusinessArea.setAdapter(spinnerArrayAdapter.getSpinnerAdapter(businessSpinner));
                         }
                      },
                      throwable -> {
                         // Errors only hide the dialog; no message is shown and the spinner stays
                         // empty.
                         throwable.getMessage();
                         hideProgressDialog();

                      }));

   }


   /**
    * Loads sub-zones the same way; attemptSignup indexes this list by the selected position, so
    * the spinner items must stay in subzones order.
    */
   public void setSpinnerSubZone() {

      hideProgressDialog();
      ArrayList<String> businessSpinner = new ArrayList<>();
      CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter(getApplicationContext());
      mSpSubZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            TextView mTxt = (TextView) mSpSubZone.getSelectedView();
            mTxt.setTextColor(getResources().getColor(R.color.black));

         }

         @Override
         public void onNothingSelected(AdapterView<?> adapterView) {

         }
      });

      showProgressDialog();
      disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getAllSubzone()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnError(throwable -> {
                 throwable.getMessage();
                 hideProgressDialog();
              }).subscribe(response -> {

                         hideProgressDialog();
                         subzones = response.getData();
                         if (subzones == null) {
                            return; // no data: the spinner stays empty
                         }
                         for (Subzone subzone : subzones) {
                            businessSpinner.add(subzone.getMName());
                         }
                         // With no sub-zones the spinner gets no adapter and its selected position
                         // stays -1, so attemptSignup uses the default zone.
                         if (businessSpinner.size() > 0) {
                            mSpSubZone.setAdapter(spinnerArrayAdapter.getSpinnerAdapter(businessSpinner));
                         }
                      },
                      throwable -> {
                         throwable.getMessage();
                         hideProgressDialog();

                      }));

   }


   /**
    * super runs first, then the binding is released and every pending request in the composite
    * disposed, so no response touches the nulled views.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      if (unbinder != null) {
         unbinder.unbind();
      }
      if (disposable != null) {
         disposable.dispose();
      }
   }

   /**
    * Back goes to PhoneVerificationActivity and closes this screen, rather than returning to the
    * screen that opened it.
    */
   @Override
   public void onBackPressed() {
      startActivity(new Intent(this, PhoneVerificationActivity.class));
      finish();
   }
}
