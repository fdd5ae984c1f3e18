/*
 * Lets the user choose how many portions of one scheduled menu item to order, then submits that
 * order. newInstance packs the menu as JSON into the arguments, and onCreateView creates the
 * disposable container and Room helper before init decodes the menu, shows the delivery address
 * and starts at the minimum quantity. The quantity lives only as text in mTvFoodQuantity: increase
 * and decrease move it within the bounds from getMinQuantity and getMaxQuantity, and getJsonObject
 * parses it back. Saving asks the user to confirm the address, then placeOrder posts the order
 * and, on success, calls the listener from setClickListener.
 */
package com.talnelio.customer.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseDialogFragment;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

public class ConfurmOrderDialog extends BaseDialogFragment {

    @BindView(R.id.tv_food_quantity)
    TextView mTvFoodQuantity;
    @BindView(R.id.tv_max_min)
    TextView mTvMaxMinInfo;
    @BindView(R.id.tv_total_cost)
    TextView mTvTotalCost;
    @BindView(R.id.tv_confurm_address)
    TextView mTvConfurmAddress;

    private View rootView;
    /**
     * Holds the order request; cleared in onDestroyView so a late response is dropped once the
     * view is gone.
     */
    private CompositeDisposable disposable;
    private String param;
    private Unbinder unbinder;
    AppDbHelperRoom appDbHelperRoom;
    /**
     * Read in init from the arguments, where newInstance keeps it as JSON with param.
     */
    private MenuSchedule mCartFoodMenu;
    /**
     * Called only from the success alert's button, so it must be set before an order can succeed.
     */
    private AddressDialog.OnCancelListener listener;
    /**
     * Filled from sessionManager.getUserDetails; this class reads the keys delivery_address_id,
     * uid and phone.
     */
    public HashMap<String, String> sessionHashMap;

    public ConfurmOrderDialog() {
    }

    /**
     * The menu is serialised with Gson into a string argument and decoded again in init; param1 is
     * stored under the key param.
     */
    public static Fragment newInstance(MenuSchedule cartFoodMenu, String param1) {
        ConfurmOrderDialog f = new ConfurmOrderDialog();
        Bundle args = new Bundle();
        args.putString("param", param1);
        args.putString("menu", new Gson().toJson(cartFoodMenu));
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before onCreateDialog runs, so the Dialog takes the DialogStyle theme.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_Window2;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_confurm_order, container);
        // Created for each view, matching the clear in onDestroyView; placeOrder adds its request
        // here.
        disposable = new CompositeDisposable();
        // getAddressByLocaId on this helper is used when save is tapped.
        appDbHelperRoom = new AppDbHelperRoom(getContext());
        init();
        return rootView;
    }

    /**
     * Adds the fragment with commitAllowingStateLoss so that showing it after the activity has
     * saved its state does not throw; any IllegalStateException raised is only logged, and the
     * dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("LocationDialog", "Exception", e);
        }
    }

    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
        // delivery_address_id must be a numeric string, or the Long.parseLong calls below and in
        // onViewClicked throw NumberFormatException.
        sessionHashMap = sessionManager.getUserDetails();
        if (getArguments() != null && getArguments().getString("param") != null) {
            param = getArguments().getString("param");
        }
        mCartFoodMenu = new Gson().fromJson(getArguments().getString("menu"), MenuSchedule.class);

        mTvConfurmAddress.setText(getFullAddressFromLocal(Long.parseLong(sessionHashMap.get("delivery_address_id"))));
        // The starting quantity is the minimum: with 20 in stock, 17 already ordered and a min
        // order of "5", it starts at 3.
        mTvFoodQuantity.setText(String.valueOf(getMinQuantity()));
        mTvMaxMinInfo.setText("Select Quantity ( MIN: " + getMinQuantity() + ", MAX: " + getMaxQuantity() + " )");
        // Cost is company price times quantity; a price of 120 and quantity 3 show "Total Cost:
        // 360 Tk".
        mTvTotalCost.setText("Total Cost: " + (mCartFoodMenu.getMSchedule().getMenuItems().getCompanyPrice() * getMinQuantity()) + " Tk");
    }

    public void setClickListener(AddressDialog.OnCancelListener eventListener) {
        listener = eventListener;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Looks the address up again by the session's delivery_address_id; its description,
        // sub-zone and business-area names fill the order_location string.
        AddressEntity entity = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id")));
        String address = String.format(getResources().getString(R.string.order_location),
                entity.getDescription(), entity.getSubZoneName(), entity.getBusinessAreaName());
        // OK passes the same formatted address to placeOrder, which repeats it in the success
        // message; Cancel dismisses the whole order dialog, not only this alert.
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.confirmation))
                .setMessage(String.format(getResources().getString(R.string.confirm_order_location), address))
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    placeOrder(address);
                })
                .setNegativeButton("Cancel", (dialogInterface, i) -> dismiss())
                .show();

    }

    private void placeOrder(String address) {

        // Shown before the request starts; both the success handler and doOnError hide it.
        showProgressDialog(false, true, getResources().getString(R.string.title_please_wait), getResources().getString(R.string.dialog_requesting_order));

        // Sends the access token, the schedule id as a string and the body from getJsonObject. The
        // call runs on the io scheduler and its result is handled on the main thread, because the
        // handlers update views and show dialogs. doOnError runs before the error consumer, so the
        // progress dialog is already gone when the error toast appears.
        disposable.add(TalnelioServiceFactory
                .createService(TalnelioService.class).createOrder(tokenHashMap.get("access_token"),
                        String.valueOf(mCartFoodMenu.getMSchedule().getId()), getJsonObject(mCartFoodMenu))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .subscribe(orderRespons -> {
                    hideProgressDialog();
                    // A false status shows the server's message in an error dialog that has only a
                    // positive button.
                    if (orderRespons.isStatus()) {
                        showToast(orderRespons.getMessage(), Toast.LENGTH_LONG);
                        // Not cancelable, so its thank button is the only way out and it calls
                        // listener.onCancelListener.
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getResources().getString(R.string.success))
                                .setCancelable(false)
                                .setMessage(String.format(getResources().getString(R.string.success_order_placed), address))
                                .setPositiveButton(R.string.thank, (dialogInterface, i) -> {
                                    listener.onCancelListener();
                                })
                                .show();

                    } else {
                        showDialog(getActivity(),
                                getResources().getString(R.string.error_common_title),
                                orderRespons.getMessage(),
                                getResources().getString(R.string.dialog_positive_button),
                                null,
                                false,
                                null,
                                null);
                    }
                }, throwable -> {
                    // Any error from the request ends here; ErrorUtils turns the throwable into
                    // the toast text.
                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), throwable), Toast.LENGTH_LONG);
                }));
    }

    @NonNull
    private JsonObject getJsonObject(MenuSchedule cartFoodMenu) {
        // Reads the session again so the body uses the current address id, customer id and phone.
        sessionHashMap = sessionManager.getUserDetails();
        JsonObject jsonObject = new JsonObject();
        // Order number 0, delivery cost 0, status Pending, cash on delivery and the default
        // delivery boy id are fixed; the delivery date comes from the schedule.
        jsonObject.addProperty("OrderNumber", 0);
        jsonObject.addProperty("AddressId", getAddressCloudId(Long.parseLong(sessionHashMap.get("delivery_address_id"))));
        jsonObject.addProperty("CustomerId", sessionHashMap.get("uid"));
        jsonObject.addProperty("DeliveryBoyId", Configurations.DEFAULT_DELIVERY_BOY_ID);
        jsonObject.addProperty("BusinessZoneId", getDeliveryZoneId());
        jsonObject.addProperty("Phone", sessionHashMap.get("phone"));
        jsonObject.addProperty("OrderDate", Configurations.formatter.format(new Date()));
        jsonObject.addProperty("DeliveryCost", 0);
        jsonObject.addProperty("DelivereyStatus", "Pending");
        jsonObject.addProperty("PaymentMethod", "CashOnDelivery");
        jsonObject.addProperty("DelivereyDate", cartFoodMenu.getMSchedule().getDate());

        // Exactly one item is sent: the scheduled menu item with the quantity parsed back from
        // mTvFoodQuantity.
        JsonArray orderitemJsonArray = new JsonArray();
        JsonObject itemJsonObject = new JsonObject();
        itemJsonObject.addProperty("OrderId", 0);
        itemJsonObject.addProperty("MenuItemId", mCartFoodMenu.getMSchedule().getMenuItemId());
        itemJsonObject.addProperty("Quantity", Integer.parseInt(mTvFoodQuantity.getText().toString()));
        // Price is the line total, not the unit price; quantity 3 at a company price of 120 sends
        // 360.
        itemJsonObject.addProperty("Price", Integer.parseInt(mTvFoodQuantity.getText().toString()) * mCartFoodMenu.getMSchedule().getMenuItems().getCompanyPrice());
        orderitemJsonArray.add(itemJsonObject);
        jsonObject.add("OrderItems", orderitemJsonArray);
        return jsonObject;
    }

    @OnClick(R.id.iv_increase)
    public void increase() {
        // Two caps apply because getMaxQuantity falls back to 5 without checking stock when no max
        // order is set; with 3 left and no max, taps stop at 3 rather than 5.
        if (Integer.parseInt(mTvFoodQuantity.getText().toString()) < getMaxQuantity()
                && Integer.parseInt(mTvFoodQuantity.getText().toString()) < (mCartFoodMenu.getMSchedule().getQuantity() - mCartFoodMenu.getMSchedule().getOrderQuantity())) {
            mTvFoodQuantity.setText(String.valueOf(Integer.parseInt(mTvFoodQuantity.getText().toString()) + 1));
            // The quantity is parsed from the view after the update, so the cost follows the new
            // value.
            mTvTotalCost.setText("Total Cost: " + (mCartFoodMenu.getMSchedule().getMenuItems().getCompanyPrice() * Integer.parseInt(mTvFoodQuantity.getText().toString())) + " Tk");
        } else {
            showToast("No More Item", Toast.LENGTH_LONG);
        }


    }

    @OnClick(R.id.iv_decrease)
    public void decrease() {
        // Only the lower bound is checked; a tap at the minimum does nothing and shows no message.
        if (Integer.parseInt(mTvFoodQuantity.getText().toString()) > getMinQuantity()) {
            mTvFoodQuantity.setText(String.valueOf(Integer.parseInt(mTvFoodQuantity.getText().toString()) - 1));
            mTvTotalCost.setText("Total Cost: " + (mCartFoodMenu.getMSchedule().getMenuItems().getCompanyPrice() * Integer.parseInt(mTvFoodQuantity.getText().toString())) + " Tk");
        }

    }

    /**
     * Returns the meal time's min order, capped at the remaining stock (quantity minus order
     * quantity); an unset value gives 1 without checking stock. With 3 left, a min of "2" gives 2
     * and a min of "5" gives 3.
     */
    private int getMinQuantity() {
        // The min order is a String, so both null and the literal "null" mean unset; any other
        // non-numeric value makes parseInt throw.
        if (mCartFoodMenu.getMSchedule().getmMealTimes().getmMinOrder() == null || mCartFoodMenu.getMSchedule().getmMealTimes().getmMinOrder().equals("null")) {
            return 1;
        } else {

            if ((mCartFoodMenu.getMSchedule().getQuantity() - mCartFoodMenu.getMSchedule().getOrderQuantity()) > Integer.parseInt(mCartFoodMenu.getMSchedule().getmMealTimes().getmMinOrder())) {
                return Integer.parseInt(mCartFoodMenu.getMSchedule().getmMealTimes().getmMinOrder());
            } else {
                return mCartFoodMenu.getMSchedule().getQuantity() - mCartFoodMenu.getMSchedule().getOrderQuantity();
            }

        }
    }

    /**
     * Same scheme for the upper bound: the max order capped at the remaining stock, or 5 when
     * unset; a max of "10" with 4 left gives 4.
     */
    private int getMaxQuantity() {
        if (mCartFoodMenu.getMSchedule().getmMealTimes().getmMaxOrder() == null || mCartFoodMenu.getMSchedule().getmMealTimes().getmMaxOrder().equals("null")) {
            return 5;
        } else {
            // Strict comparison; when stock equals the limit, the stock branch returns that same
            // number.
            if ((mCartFoodMenu.getMSchedule().getQuantity() - mCartFoodMenu.getMSchedule().getOrderQuantity()) > Integer.parseInt(mCartFoodMenu.getMSchedule().getmMealTimes().getmMaxOrder())) {
                return Integer.parseInt(mCartFoodMenu.getMSchedule().getmMealTimes().getmMaxOrder());
            } else {
                return mCartFoodMenu.getMSchedule().getQuantity() - mCartFoodMenu.getMSchedule().getOrderQuantity();
            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any request still running so its handlers do not run against views that unbind
        // clears next.
        disposable.clear();
        unbinder.unbind();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }


}
