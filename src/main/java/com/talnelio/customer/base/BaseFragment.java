/*
 * Gives plain support fragments shared helpers. In onCreate it loads the session, token and
 * address stores through the host activity. It shows and hides one loading dialog at a time, hides
 * the keyboard, and reads saved addresses from the local database by local id. Its lookups differ
 * slightly from the other bases: the zone lookup falls back to 0 without touching the stored id,
 * and the address text is the description alone. Helpers that call getActivity need the fragment
 * to be attached.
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
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talnelio.customer.activities.MainActivity;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.dialog.LoadingDialog;
import com.talnelio.customer.preferences.AddressManager;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.preferences.TokenManager;
import com.talnelio.customer.utils.CustomToast;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BaseFragment extends Fragment {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = BaseFragment.class.getName();
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;
    private CustomToast customToast;

    public SessionManager sessionManager;
    public HashMap<String, String> sessionHashMap;

    public TokenManager tokenManager;
    public HashMap<String, String> tokenHashMap;


    public HashMap<String, Object> objectMap = new HashMap<>();
    private HashMap<String, RequestBody> bodyMap = new HashMap<>();

    public AddressManager addressManager;
    public HashMap<String, String> addressHashMap;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity can serve as the Context because onCreate runs after attachment. Subclasses
        // must call super.onCreate before reading these fields.
        sessionManager = new SessionManager(getActivity());
        sessionHashMap = sessionManager.getUserDetails();

        tokenManager = new TokenManager(getActivity());
        tokenHashMap = tokenManager.getToken();

        addressManager = new AddressManager(getActivity());
        addressHashMap = addressManager.getAddressDetails();

    }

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
        // Any earlier dialog is dismissed first. This no-argument form cannot be cancelled by the
        // user.
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance("Please wait !");
        // getFragmentManager is the manager this fragment sits in, so the dialog is added there
        // and not as a child fragment.
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
        loadingDialog.setCancelable(false);
    }


    public void showProgressDialog(boolean isProgressdalog,
                                   boolean isCancelable, String title, String message) {
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance(message);
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
        // isProgressdalog sets whether the user can cancel the dialog.
        loadingDialog.setCancelable(isProgressdalog);
    }

    public void hideProgressDialog() {
        // Clearing the field after dismissing means a second call does nothing.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    public void showToast(String message, int value) {
        customToast = new CustomToast();
        // The fragment must be attached, because getActivity supplies the Context.
        customToast.showDeafultToast(getActivity(), message, value);
    }

    @SuppressWarnings("deprecation")
    public static
    @ColorInt
    final int getColor(@NonNull Context context, @ColorRes int id) {
        // From API 23 this uses ContextCompat; older versions use the deprecated
        // Resources.getColor, hence the suppressed warning.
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
        // The host activity's window gets the always-hidden mode, so the keyboard stays closed
        // when that window next gains focus.
        getActivity().getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // v only supplies a window token. With null, only the mode above changes.
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void moveToMain() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back from
        // MainActivity leaves the app.
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public Long getDeliveryZoneId() {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getContext());
        // The default of 0 stays when no row matches. Unlike the activity version, the stored
        // delivery id is not reset.
        Long deliveryZoneId = 0L;

        // delivery_address_id must parse as a long, or parseLong throws NumberFormatException.
        // When the row exists, it is queried a second time.
        if (appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id"))) != null) {
            deliveryZoneId = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id"))).getBusinessZoneId();
        }


        return deliveryZoneId;
    }

    public String getFullAddressFromLocal(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getContext());

        AddressEntity addressEntity = appDbHelperRoom.getAddressByLocaId(localId);

        if (addressEntity != null) {
            // Returns the description alone, not the three-part text the activity and dialog bases
            // build.
            String fullAddress = addressEntity.getDescription();

            return fullAddress;
        } else return "No Address Found.";
    }

    public Long getAddressCloudId(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getContext());

        AddressEntity addressEntity = appDbHelperRoom.getAddressByLocaId(localId);

        // Returns null when no row matches, so callers must check it before unboxing.
        if (addressEntity != null) {
            Long cloudId = addressEntity.getCloudId();

            return cloudId;
        } else return null;
    }

    public AddressEntity getAddressBylocalId(Long localId) {

        AppDbHelperRoom appDbHelperRoom = new AppDbHelperRoom(getContext());

        // Returns the row, or null if there is none.
        return appDbHelperRoom.getAddressByLocaId(localId);

    }
}
