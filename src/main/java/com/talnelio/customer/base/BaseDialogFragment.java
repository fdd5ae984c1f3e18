/*
 * Gives dialog fragments the same helpers as the activity base. When the fragment is created it
 * loads the session, token and address stores. It shows and hides one loading dialog at a time,
 * hides the keyboard, and looks up saved addresses in the local database by local id. The managers
 * are built from the host activity, so they exist only after onCreate. Helpers that call
 * getActivity need the fragment to be attached.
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
import android.support.v4.app.DialogFragment;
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

public class BaseDialogFragment extends DialogFragment {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = BaseDialogFragment.class.getName();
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
        // getActivity can serve as the Context here because onCreate runs after the fragment is
        // attached to its host.
        sessionManager = new SessionManager(getActivity());
        sessionHashMap = sessionManager.getUserDetails();

        tokenManager = new TokenManager(getActivity());
        tokenHashMap = tokenManager.getToken();

        addressManager = new AddressManager(getActivity());
        addressHashMap = addressManager.getAddressDetails();

    }

    /**
     * The negative button appears only when isNegBtnEnabled is true.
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
        // Any earlier dialog is dismissed first so only one is tracked. Unlike the activity and
        // plain fragment versions, this no-argument form lets the user cancel the dialog.
        hideProgressDialog();
        loadingDialog = (LoadingDialog) new LoadingDialog().newInstance("Please wait !");
        // getFragmentManager is the manager holding this dialog fragment, so the loading dialog is
        // added beside it rather than as a child.
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
        loadingDialog.setCancelable(true);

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
        // Both steps go through the host activity, so the fragment must be attached. The mode is
        // set on the activity's window, not on this dialog's own window.
        getActivity().getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void moveToMain() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        // Clears the task so MainActivity starts as the only activity in it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * delivery_address_id must parse as a long, and its address row must exist. This version has
     * no zero fallback, so a missing row leads to getBusinessZoneId being called on null.
     */
    public Long getDeliveryZoneId(){

        AppDbHelperRoom appDbHelperRoom=new AppDbHelperRoom(getContext());

        Long businessAreaServer= appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id"))).getBusinessZoneId();

        return businessAreaServer;
    }

    /**
     * Builds the same three-part, comma-joined text as the activity version, and gives the fixed
     * message when no row matches.
     */
    public String getFullAddressFromLocal(Long localId){

        AppDbHelperRoom appDbHelperRoom=new AppDbHelperRoom(getContext());

       AddressEntity addressEntity= appDbHelperRoom.getAddressByLocaId(localId);

        if (addressEntity!=null){
            String fullAddress= addressEntity.getDescription()+", "+addressEntity.getSubZoneName()+", "+addressEntity.getBusinessAreaName();

            return fullAddress;
        }
        else return "No Address Found.";
    }

    /**
     * Returns null when no row matches.
     */
    public Long getAddressCloudId(Long localId){

        AppDbHelperRoom appDbHelperRoom=new AppDbHelperRoom(getContext());

        AddressEntity addressEntity= appDbHelperRoom.getAddressByLocaId(localId);

        if (addressEntity!=null){
            Long cloudId= addressEntity.getCloudId();

            return cloudId;
        }
        else return null;
    }

    /**
     * Returns the row, or null if there is none.
     */
    public AddressEntity getAddressBylocalId(Long localId){

        AppDbHelperRoom appDbHelperRoom=new AppDbHelperRoom(getContext());

        return appDbHelperRoom.getAddressByLocaId(localId);

    }
}
