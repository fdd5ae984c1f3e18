/*
 * Gives every screen activity shared helpers. When created it loads the session, token and address
 * stores. It shows and hides one loading dialog at a time, checks that form fields are filled, and
 * looks up saved addresses in the local database by local id. It can also start another activity
 * with a handler in place of a request code: each launch takes a fresh code from a counter and
 * stores the code and handler in a map, and onActivityResult looks the code up again to call the
 * handler. Subclasses must let onCreate run before they read the manager fields or call the
 * address helpers.
 */
package com.talnelio.customer.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talnelio.customer.ValidationWeget;
import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.dialog.LoadingDialog;
import com.talnelio.customer.interfaces.ResultHandler;
import com.talnelio.customer.interfaces.SuccessResultHandler;
import com.talnelio.customer.preferences.AddressManager;
import com.talnelio.customer.preferences.PrefManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.CustomToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.RequestBody;

public class BaseActivity extends AppCompatActivity {


    static {
        // Runs once when the class loads, so AppCompat can inflate vector drawables referenced
        // from resources, such as inside selectors, on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = BaseActivity.class.getName();
    /**
     * Holds only the most recently shown loading dialog. Each show method dismisses the one still
     * shown before it replaces it, so a hide call leaves no dialog behind.
     */
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;
    private CustomToast customToast;
    /**
     * Maps each request code from getNewRequestCode to the handler waiting for it. The map lives
     * only in this instance, so after the activity is recreated it starts empty and results for
     * earlier launches find no handler.
     */
    private Map<Integer, HandlerHolder> resultHandlers = new HashMap<>();
    /**
     * Starts at 0, so the first launch gets code 1, the next 2, and so on.
     */
    private AtomicInteger counter = new AtomicInteger();


    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;

    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;
    public PrefManager prefManager;

    public HashMap<String, Object> objectMap = new HashMap<>();
    private HashMap<String, RequestBody> bodyMap = new HashMap<>();
    public AddressManager addressManager;
    public HashMap<String, String> addressHashMap;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sessionHashMap is filled here and getDeliveryZoneId reads it later, so a subclass must
        // call super.onCreate before using that helper.
        sessionManager = new SessionManager(BaseActivity.this);
        sessionHashMap = sessionManager.getUserDetails();

        tokenManager = new TokenManager(BaseActivity.this);
        tokenHashMap = tokenManager.getToken();

        addressManager = new AddressManager(this);
        addressHashMap = addressManager.getAddressDetails();

        prefManager=new PrefManager(this);

    }

    /**
     * Static, so any code with a Context can call it. The negative button is added only when
     * isNegBtnEnabled is true; otherwise negBtnText and cnclListener are ignored.
     */
    public static void showDialog(Context context, String title, String message, String posBtnText, DialogInterface.OnClickListener okListener, boolean isNegBtnEnabled,
                                  String negBtnText, DialogInterface.OnClickListener cnclListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(posBtnText, okListener);
        if (isNegBtnEnabled)
            alertDialog.setNegativeButton(negBtnText, cnclListener);
        alertDialog.show();
    }


    public void showProgressDialog() {
        // Dismisses any dialog still shown so the field never loses track of it. This no-argument
        // form cannot be cancelled with back or an outside tap.
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance("Please wait !!!");
        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getName());
        loadingDialog.setCancelable(false);
    }

    /**
     * Every widget is checked without stopping at the first failure, so all empty fields show
     * their error at once, and a filled one loses the error an earlier check gave it. Text made
     * only of spaces counts as filled. Each layout needs a hint, because the error message is
     * built from it.
     */
    public boolean isValid(ValidationWeget[] validationWeget) {
        boolean flag = true;
        for (int i = 0; i < validationWeget.length; i++) {
            if (validationWeget[i].getEditText().getText().toString().equals("") || validationWeget[i].getEditText().getText().toString() == null) {
                flag = false;
                validationWeget[i].getTextInputLayout().setErrorEnabled(true);
                validationWeget[i].getTextInputLayout().setError("Please Enter " + validationWeget[i].getTextInputLayout().getHint().toString());
            } else {
                validationWeget[i].getTextInputLayout().setError(null);
            }
        }
        return flag;
    }

    /**
     * Shows message in the dialog, and isProgressdalog sets whether the user can cancel it.
     */
    public void showProgressDialog(boolean isProgressdalog,
                                   boolean isCancelable, String title, String message) {
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance(message);
        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getName());
        loadingDialog.setCancelable(isProgressdalog);
    }

    /**
     * Does nothing when no dialog is held. Clearing the field after dismissing means a second call
     * will not dismiss the same dialog again.
     */
    public void hideProgressDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    public void showToast(String message, int value) {
        customToast = new CustomToast();
        customToast.showDeafultToast(BaseActivity.this, message, value);
    }

    /**
     * From API 23 this goes through ContextCompat. Below that it uses the older
     * Resources.getColor, whose deprecation warning the annotation silences.
     */
    @SuppressWarnings("deprecation")
    public static
    @ColorInt
    final int getColor(@NonNull Context context, @ColorRes int id) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= 23) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    /**
     * function to hide soft keyboard
     */
    public void hideSoftKeyboard(View v) {
        // The window mode keeps the keyboard hidden the next time the window gains focus. The
        // explicit hide below closes a keyboard that is already open.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // v only supplies a window token, so any view attached to this window works. With null,
        // only the mode above changes.
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void moveToMain() {
        Intent i = new Intent(BaseActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, this one
        // included, so MainActivity starts fresh and back leaves the app.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    private int getNewRequestCode() {
        // Codes are never reused during this instance's life. The support FragmentActivity accepts
        // only codes that fit in 16 bits, so the launch after 65535 would be rejected.
        return counter.incrementAndGet();
    }

    /**
     * The handler is stored before the launch, so the result always finds it. Example: with
     * successResultCode RESULT_OK (-1), the first call uses code 1; if the user backs out, code 0
     * returns, does not match, and the handler is not called.
     */
    protected void startActivityForResult(Intent intent, int successResultCode, SuccessResultHandler resultHandler) {
        int requestCode = getNewRequestCode();
        resultHandlers.put(requestCode, new HandlerHolder(successResultCode, resultHandler));
        startActivityForResult(intent, requestCode);
    }

    /**
     * The handler receives every result code with the returned Intent, which may be null.
     */
    protected void startActivityForResult(Intent intent, ResultHandler resultHandler) {
        int requestCode = getNewRequestCode();
        resultHandlers.put(requestCode, new HandlerHolder(resultHandler));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes not in the map, such as ones passed straight to startActivityForResult(Intent,
        // int), fall through with no call.
        HandlerHolder handlerHolder = resultHandlers.get(requestCode);
        if (handlerHolder != null) {
            if (handlerHolder.successHandler != null) {
                if (resultCode == handlerHolder.successResultCode) {
                    handlerHolder.successHandler.onResult(data);
                }
            } else if (handlerHolder.resultHandler != null) {
                handlerHolder.resultHandler.onResult(resultCode, data);
            }
        }
    }

    /**
     * The first constructor leaves resultHandler null, and the second leaves successHandler and
     * successResultCode null; onActivityResult uses this to tell the two kinds apart.
     */
    protected class HandlerHolder {

        private Integer successResultCode;
        private SuccessResultHandler successHandler;

        private ResultHandler resultHandler;

        public HandlerHolder(Integer successResultCode, SuccessResultHandler successHandler) {
            this.successResultCode = successResultCode;
            this.successHandler = successHandler;
        }

        public HandlerHolder(ResultHandler resultHandler) {
            this.resultHandler = resultHandler;
        }
    }

    /**
     * Like showProgressDialog, but shows the given text, and the user can cancel it.
     */
    public void showLoadingDialog(String titleOrMessage) {
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance(titleOrMessage);
        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getClass().getName());
        loadingDialog.setCancelable(true);
    }

    /**
     * Reads the field without a check, so a show method must have run first. The reference is kept
     * after dismissing; only hideProgressDialog clears it.
     */
    public void hideLoadingDialog() {
        loadingDialog.dismiss();
    }


    /**
     * Parses the delivery_address_id session value, which must be a number or parseLong throws
     * NumberFormatException, then returns the business zone of that address row. When no row
     * matches, the stored id is reset to "0" and 0 is returned.
     */
    public Long getDeliveryZoneId() {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());
        if (appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id"))) != null) {
            Long deliveryZoneId = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id"))).getBusinessZoneId();

            return deliveryZoneId;
        } else {
            sessionManager.setDeliveryAddressLocalId("0");
            return Long.parseLong("0");
        }

    }

    /**
     * Joins description, sub-zone name and business area name with ", ". For example, "Flat 4",
     * "North" and "Central" give "Flat 4, North, Central". A null part appears as the text null.
     */
    public String getFullAddressFromLocal(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());

        AddressEntity addressEntity = appDbHelperRoom.getAddressByLocaId(localId);

        if (addressEntity != null) {
            String fullAddress = addressEntity.getDescription() + ", " + addressEntity.getSubZoneName() + ", " + addressEntity.getBusinessAreaName();
            return fullAddress;
        } else {
            return "No Address Found.";
        }

    }

    /**
     * Returns null when no row matches, so callers must check it before unboxing.
     */
    public Long getAddressCloudId(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());

        AddressEntity addressEntity = appDbHelperRoom.getAddressByLocaId(localId);

        if (addressEntity != null) {
            return addressEntity.getCloudId();
        } else {
            return null;
        }

    }

    /**
     * Returns the row, or null if there is none. Like the other lookups, it builds a new
     * AppDbHelperRoom on each call.
     */
    public AddressEntity getAddressBylocalId(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());

       return appDbHelperRoom.getAddressByLocaId(localId);

    }
}
