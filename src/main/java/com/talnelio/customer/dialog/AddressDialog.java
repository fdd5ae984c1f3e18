/*
 * Collects a delivery address (house, flat, street, business area and sub-zone) under one of three
 * tabs, home, office or others, and saves it through the web service and the local Room database.
 * onCreateView creates the Room helper and runs init. init fills the business-area spinner from
 * Room, picks the tab from the session's current delivery address and, through setAddressTabe and
 * updateAddress, prefills the form from the row stored for that tab. Choosing a business area
 * fetches its sub-zones from the service. On save the form is validated and sent as an insert or
 * an update, and the reply is written to Room and the session before the dialog closes and
 * notifies its callback and listener.
 */
package com.talnelio.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.talnelio.customer.base.BaseDialogFragment;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.model.AddressModel;
import com.talnelio.customer.pojo.response.address.AddressResponse;
import com.talnelio.customer.pojo.response.subzone.Subzone;
import com.talnelio.customer.utils.enums.AddressType;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressDialog extends BaseDialogFragment {

    @BindView(R.id.edit_house)
    EditText editHouse;
    @BindView(R.id.edit_flat)
    EditText editFlat;
    @BindView(R.id.edit_street_address)
    EditText editStreetAddress;
    @BindView(R.id.sp_business_area)
    Spinner mSpBusinessArea;
    @BindView(R.id.sp_sub_zone)
    Spinner mSpSubZone;
    @BindView(R.id.iv_home)
    ImageView mIvHome;
    @BindView(R.id.iv_office)
    ImageView mIvOffice;
    @BindView(R.id.iv_others)
    ImageView mIvOthers;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_office)
    TextView mTvOffice;
    @BindView(R.id.tv_others)
    TextView mTvOthers;

    private String param;
    private static Callback mCallback;

    private boolean isFirstTime = true;
    private ArrayList<String> BusinessAreasNames = new ArrayList<>();
    private ArrayList<String> subZones;

    /**
     * An instance method: call it on any AddressDialog to get a new one, whose "param" argument
     * init later copies into the param field.
     */
    public Fragment newInstance(Callback callback, String param) {

        final AddressDialog fragment = new AddressDialog();
        // The callback is kept in a static field, so it is shared by every AddressDialog; the last
        // newInstance call, or the host of the last dialog created, decides it.
        mCallback = callback;


        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        // A dialog the system restores with a new host answers that host, not the one destroyed.
        if (getActivity() instanceof Callback)
            mCallback = (Callback) getActivity();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sets the enter and exit animation through the window attributes before the dialog is
        // returned.
        dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_Window;
        return dialog;
    }

    private View rootView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_address, container);

        // Resizes the window when the keyboard opens, so the fields stay visible instead of being
        // covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The helper must exist before init runs, because the spinner and tab setup read Room
        // through it.
        appDbHelperRoom = new AppDbHelperRoom(getContext());
        init();
        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw; any IllegalStateException that is still raised
        // is logged, not rethrown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("LocationDialog", "Exception", e);
        }
    }

    AppDbHelperRoom appDbHelperRoom;

    private void init() {

        // Binding comes first, since every later step touches the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        addressModel = new AddressModel();
        // The disposable must exist before the tab setup below, which can reach setSpinnerSubZone
        // and add a request to it.
        disposable = new CompositeDisposable();
        // previousAddressEntity is still null here, so this only loads the area list; the prefill
        // happens during the tab setup.
        setSpinnerBusinessArea();

        // The session must hold a numeric delivery_address_id, because Long.parseLong throws on
        // anything else. A matching row selects its own tab; otherwise home is chosen.
        addressEntity = appDbHelperRoom.getAddressByLocaId(Long.parseLong(sessionHashMap.get("delivery_address_id")));
        if (addressEntity != null) {
            setAddressType();
        } else {
            addressType = AddressType.HOME;
            setAddressTabe(Configurations.KEY_HOME);
        }

        if (getArguments() != null)
            if (getArguments().getString("param") != null)
                param = getArguments().getString("param");


        // Replaces the listener set in setSpinnerBusinessArea with one doing the same thing: each
        // area selection refetches its sub-zones.
        mSpBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                setSpinnerSubZone();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    ArrayList<Subzone> subzones;
    List<BusinessAreaEntity> businessAreas;
    AddressEntity addressEntity;

    /**
     * Invoked after a successful save with no null check, so setClickListener must be called
     * before then.
     */
    private OnCancelListener listener;

    public void setClickListener(OnCancelListener mListener) {
        this.listener = mListener;
    }

    public interface OnCancelListener {
        void onCancelListener();
    }

    private CompositeDisposable disposable;
    private AddressModel addressModel;

    /**
     * Collects the result of every check before returning, so that all checks run on each click.
     */
    private Boolean hasError = false;

    /**
     * House, flat and street must be non-empty, the street at least 7 characters, and a sub-zone
     * chosen. Only the street field shows an error text, and an empty street always triggers it.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        if (editHouse.getText().toString().equals("")) {
            hasError = true;
        }
        if (editFlat.getText().toString().equals("")) {
            hasError = true;
        }
        if (editStreetAddress.getText().toString().equals("")) {
            hasError = true;
        }

        // For example, "Road 5" (6 characters) is rejected and "Road 12" (7) passes.
        if (editStreetAddress.getText().toString().length() < 7) {
            hasError = true;
            editStreetAddress.setError("Street Address is too short");
        }
        // A null list means no sub-zone request has succeeded; a position of -1 means the sub-zone
        // spinner has nothing selected, for example after an empty reply.
        if (subzones == null || mSpSubZone.getSelectedItemPosition() < 0) {
            hasError = true;
        }

        if (hasError) {
            // Reset before returning, so the next click starts with no error.
            hasError = false;
            return;
        }


        showProgressDialog(false, false, "", getResources().getString(R.string.desc_please_wait));
        JsonObject jsonObject = new JsonObject();
        // The sub-zone spinner's adapter is built from subzones in the same order, so the selected
        // position indexes the matching Subzone.
        jsonObject.addProperty("BusinessZoneId", subzones.get(mSpSubZone.getSelectedItemPosition()).getMBusinessZoneId());
        jsonObject.addProperty("SubZoneId", subzones.get(mSpSubZone.getSelectedItemPosition()).getMId());
        // With flat 3B, house 12, street Road 7 Lane, area AreaA and sub-zone ZoneB this gives
        // "F:- 3B, H:- 12, R:- Road 7 Lane, AreaA, ZoneB".
        jsonObject.addProperty("Description", "F:- " + editFlat.getText().toString() + ", H:- " + editHouse.getText().toString() + ", R:- " + editStreetAddress.getText().toString() + ", " + mSpBusinessArea.getSelectedItem().toString() + ", " + mSpSubZone.getSelectedItem().toString());
        jsonObject.addProperty("FlatNO", editFlat.getText().toString());
        jsonObject.addProperty("HouseNo", editHouse.getText().toString());
        jsonObject.addProperty("RoadNo", editStreetAddress.getText().toString());
        // No location is gathered here, so a fixed "0,0" is sent.
        jsonObject.addProperty("Latlng", "0,0");

        // Type codes sent are 1 for home, 2 for office and 3 for others. A type whose stored id
        // has a local row (updateAddress loaded it into previousAddressEntity) is updated under
        // its cloud id; any other is inserted.
        Single<AddressResponse> single = null;
        // Cleared on each save and read again in the success handler to decide whether the old
        // local row is deleted.
        isUpdate = false;

        if (addressType.equals(AddressType.OFFICE)) {
            // Updates only when both the session id and the loaded row exist; either one missing
            // sends an insert instead.
            if (sessionHashMap.get("OfficeAddressId") != null && !sessionHashMap.get("OfficeAddressId").equals("null") && previousAddressEntity != null) {
                isUpdate = true;
                single = addressUpdateSingle(jsonObject, String.valueOf(previousAddressEntity.getCloudId()));
            } else {
                single = addressInsertSingle(jsonObject, Configurations.ADDRESS_TYPE_OFFICE);
            }
        }

        if (addressType.equals(AddressType.HOME)) {
            if (sessionHashMap.get("HomeAddressId") != null && !sessionHashMap.get("HomeAddressId").equals("null") && previousAddressEntity != null) {
                isUpdate = true;
                single = addressUpdateSingle(jsonObject, String.valueOf(previousAddressEntity.getCloudId()));
            } else {
                single = addressInsertSingle(jsonObject, Configurations.ADDRESS_TYPE_HOME);
            }
        }

        if (addressType.equals(AddressType.OTHERS)) {
            if (sessionHashMap.get("OtherAddressId") != null && !sessionHashMap.get("OtherAddressId").equals("null") && previousAddressEntity != null) {
                isUpdate = true;
                single = addressUpdateSingle(jsonObject, String.valueOf(previousAddressEntity.getCloudId()));
            } else {
                single = addressInsertSingle(jsonObject, Configurations.ADDRESS_TYPE_OTHER);
            }
        }

        // Both doOnError and the error consumer hide the progress dialog, so a failure hides it
        // twice.
        disposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    hideProgressDialog();
                })
                .subscribe(response -> {
                    hideProgressDialog();

                    if (response.isStatus() && response.getData() != null) {
                        addressEntity = new AddressEntity();

                        // Each id is turned into a string and parsed, which accepts whatever
                        // numeric type the response getter returns.
                        addressEntity.setCloudId(Long.parseLong(String.valueOf(response.getData().getmId())));
                        addressEntity.setBusinessZoneId(Long.parseLong(String.valueOf(response.getData().getmBusinessZoneId())));
                        // The saved address's business zone becomes the session's delivery zone.
                        sessionManager.setDeliveryZoneId(String.valueOf(response.getData().getmBusinessZoneId()));
                        addressEntity.setSubZoneId(Long.parseLong(String.valueOf(response.getData().getmSubZoneId())));
                        addressEntity.setRoadNo(response.getData().getmRoadNo());
                        addressEntity.setFlatNO(response.getData().getmFlatNO());
                        addressEntity.setHouseNo(response.getData().getmHouseNo());
                        addressEntity.setDescription(response.getData().getmDescription());
                        addressEntity.setLatlng(response.getData().getmLatlng());
                        // Zone and area names come from the current spinner selections, not from
                        // the reply.
                        addressEntity.setBusinessZoneName(subzones.get(mSpSubZone.getSelectedItemPosition()).getMBusinessZone().getMName());
                        addressEntity.setSubZoneName(subzones.get(mSpSubZone.getSelectedItemPosition()).getMName());
                        addressEntity.setBusinessAreaName(businessAreas.get(mSpBusinessArea.getSelectedItemPosition()).getName());
                        // An updated address takes the place of its old local row.
                        if (isUpdate) {
                            appDbHelperRoom.deleteAddressEntity(Collections.singletonList(previousAddressEntity));
                        }

                        if (addressType.equals(AddressType.OFFICE)) {
                            // This cloud id is overwritten a few lines down by the local row id.
                            // updateAddress looks the row up by that local id.
                            sessionManager.setOfficeAddressId(String.valueOf(response.getData().getmId()));
                            addressEntity.setAddressType(Configurations.KEY_OFFICE);
                            Long localId = appDbHelperRoom.insertAddressEntity(addressEntity);
                            // The new row becomes the current delivery address, so the next init
                            // opens the dialog on this tab.
                            sessionManager.setDeliveryAddressLocalId(String.valueOf(localId));
                            sessionManager.setOfficeAddressId(String.valueOf(localId));

                        }

                        if (addressType.equals(AddressType.HOME)) {
                            sessionManager.setHomeAddressId(String.valueOf(response.getData().getmId()));
                            addressEntity.setAddressType(Configurations.KEY_HOME);
                            Long localId = appDbHelperRoom.insertAddressEntity(addressEntity);
                            sessionManager.setDeliveryAddressLocalId(String.valueOf(localId));
                            sessionManager.setHomeAddressId(String.valueOf(localId));
                        }


                        if (addressType.equals(AddressType.OTHERS)) {
                            sessionManager.setOthersAddressId(String.valueOf(response.getData().getmId()));
                            addressEntity.setAddressType(Configurations.KEY_OTHERS);
                            Long localId = appDbHelperRoom.insertAddressEntity(addressEntity);
                            sessionManager.setDeliveryAddressLocalId(String.valueOf(localId));
                            sessionManager.setOthersAddressId(String.valueOf(localId));
                        }

                        showToast(response.getMessage(), Toast.LENGTH_LONG);
                        // Lets the host refresh its toolbar address; mCallback is the static
                        // callback set by newInstance or onCreate.
                        mCallback.setToolBarAddress();
                        dismiss();
                        listener.onCancelListener();
                    } else {
                        hideProgressDialog();
                        // A reply with a false status or no data leaves the dialog open and shows
                        // the server message in an error dialog.
                        showDialog(getContext(), getResources().getString(R.string.error_common_title), response.getMessage(), getResources().getString(R.string.dialog_positive_button), null, false, null, null);
                    }

                }, throwable -> {
                    hideProgressDialog();
                    // Network and parsing failures are turned into a readable message by
                    // ErrorUtils and shown as a toast.
                    showToast(ErrorUtils.getErrorByThrowable(getContext(), throwable), Toast.LENGTH_LONG);
                }));

    }

    @OnClick(R.id.ll_office)
    public void onClickOffice() {
        // setAddressTabe reloads the office tab's stored address into the form; the home and
        // others handlers below do the same for their tabs.
        addressType = AddressType.OFFICE;
        setAddressTabe(Configurations.KEY_OFFICE);
    }

    @OnClick(R.id.ll_home)
    public void onClickHome() {
        addressType = AddressType.HOME;
        setAddressTabe(Configurations.KEY_HOME);
    }

    @OnClick(R.id.ll_others)
    public void onClickOthers() {
        addressType = AddressType.OTHERS;
        setAddressTabe(Configurations.KEY_OTHERS);
    }

    /**
     * Loads every business area from Room, lists their names in the same order and attaches them
     * to the area spinner. If there are none, no adapter is set, so no sub-zone list is fetched
     * and a save fails validation.
     */
    public void setSpinnerBusinessArea() {

        // Hides any progress dialog before the spinner is rebuilt.
        hideProgressDialog();
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getContext());

        mSpBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                setSpinnerSubZone();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The order of businessAreas decides spinner positions; the sub-zone request and the save
        // both index this list by the selected position.
        businessAreas = appDbHelperRoom.getAllBusinessAreaEntity();
        for (BusinessAreaEntity businessArea : businessAreas) {
            BusinessAreasNames.add(businessArea.getName());
        }

        if (BusinessAreasNames.size() > 0) {
            mSpBusinessArea.setAdapter(customSpinnerAdapter.getSpinnerAdapter(BusinessAreasNames));

            // On the first init this is still null; the prefill happens later, in setPreAddress.
            if (previousAddressEntity != null) {
                showPreBusinessArea();
            }

        }

    }


    private ArrayList<String> BusinessSubZoneNames = new ArrayList<>();

    /**
     * Fetches the sub-zones of the selected business area by its cloud id and rebuilds the
     * sub-zone spinner from the reply. If a previous address is loaded, its sub-zone is then
     * selected. The progress dialog shows while the request runs.
     */
    public void setSpinnerSubZone() {
        hideProgressDialog();
        showProgressDialog(false, false, "", getResources().getString(R.string.desc_please_wait));
        CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(getContext());

        // Sub-zone changes need no immediate action; the save reads the selected position when it
        // runs.
        mSpSubZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Called from the area listener and from showPreBusinessArea, so a selected area exists
        // and its cloud id is sent.
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class)
                .getAllSubzoneByArea(businessAreas.get(mSpBusinessArea.getSelectedItemPosition()).getCloudId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    throwable.getMessage();
                    hideProgressDialog();
                })
                .subscribe(response -> {
                    // The old list is cleared and replaced by the reply's list, which may be null;
                    // a null list later fails the save check.
                    if (subzones != null) {
                        subzones.clear();
                    }
                    subzones = response.getData();

                    if (BusinessSubZoneNames != null) {
                        BusinessSubZoneNames.clear();
                    }

                    if (subzones != null) {
                        for (Subzone area : subzones) {
                            BusinessSubZoneNames.add(area.getMName());
                        }
                    }

                    // This list is never null, so the adapter is always reset; an empty reply
                    // leaves an empty sub-zone spinner.
                    if (BusinessSubZoneNames != null) {
                        mSpSubZone.setAdapter(customSpinnerAdapter.getSpinnerAdapter(BusinessSubZoneNames));

                        if (previousAddressEntity != null) {
                            showPreSubzone();
                        }

                    }
                    hideProgressDialog();
                }, error -> {
                    // A failed request only hides the progress dialog, leaving the previous
                    // sub-zone list in place.
                    error.getMessage();
                    hideProgressDialog();
                }));

    }

    /**
     * Set whenever setAddressTabe runs; onViewClicked and updateAddress branch on it.
     */
    private AddressType addressType = null;
    /**
     * The stored row for the chosen tab. A non-null value makes the save an update and drives
     * selection by name in both spinners.
     */
    AddressEntity previousAddressEntity = null;

    /**
     * Reads the chosen tab's stored local id from a fresh copy of the session and loads that row
     * into the form. previousAddressEntity is reassigned only when the id is present and not the
     * text "null"; otherwise the form is left as it is.
     */
    private void updateAddress() {
        // Refreshed here so that ids written by an earlier save in this dialog are seen.
        sessionHashMap = sessionManager.getUserDetails();
        switch (addressType) {

            case HOME:

                if (sessionHashMap.get("HomeAddressId") != null && !sessionHashMap.get("HomeAddressId").equals("null")) {
                    previousAddressEntity = getAddressBylocalId(Long.parseLong(sessionHashMap.get("HomeAddressId")));
                    setPreAddress(previousAddressEntity);
                }

                break;
            case OFFICE:

                if (sessionHashMap.get("OfficeAddressId") != null && !sessionHashMap.get("OfficeAddressId").equals("null")) {
                    previousAddressEntity = getAddressBylocalId(Long.parseLong(sessionHashMap.get("OfficeAddressId")));
                    setPreAddress(previousAddressEntity);
                }

                break;
            case OTHERS:

                if (sessionHashMap.get("OtherAddressId") != null && !sessionHashMap.get("OtherAddressId").equals("null")) {
                    previousAddressEntity = getAddressBylocalId(Long.parseLong(sessionHashMap.get("OtherAddressId")));
                    setPreAddress(previousAddressEntity);
                }

                break;
        }

    }

    /**
     * A found row fills the text fields and starts selecting its area and sub-zone; a missing row
     * empties the form.
     */
    private void setPreAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            editFlat.setText(addressEntity.getFlatNO());
            editHouse.setText(addressEntity.getHouseNo());
            editStreetAddress.setText(addressEntity.getRoadNo());

            showPreBusinessArea();

        } else {

            clearFields();
        }
    }

    /**
     * Empties the text fields and moves both spinners back to their first entry.
     */
    private void clearFields() {

        editFlat.setText("");
        editHouse.setText("");
        editStreetAddress.setText("");
        mSpSubZone.setSelection(0);
        mSpBusinessArea.setSelection(0);
    }

    /**
     * Loads an address by id and shows its business-area name, its sub-zone name with a leading
     * space, and "description, sub-zone" in the house, flat and street fields. Any exception, such
     * as a non-numeric id or a missing row, is swallowed, and the fields already set are kept.
     */
    private void getAddressNameById(String addressId) {
        hideProgressDialog();
        try {
            addressEntity = appDbHelperRoom.getAddressById(Long.parseLong(addressId));
            editHouse.setText(addressEntity.getBusinessAreaName());
            editFlat.setText(String.format(" %s", addressEntity.getSubZoneName()));
            editStreetAddress.setText(String.format("%s, %s", addressEntity.getDescription(), addressEntity.getSubZoneName()));
        } catch (Exception e) {

        }

    }

    private boolean isUpdate = false;

    /**
     * Builds the update request for the address with the given cloud id, sending the session's
     * access token with it.
     */
    private Single<AddressResponse> addressUpdateSingle(JsonObject jsonObject, String addressId) {
        return TalnelioServiceFactory.createService(TalnelioService.class)
                .updateAddress(tokenHashMap.get("access_token"), addressId, jsonObject);
    }


    // type: 1 = home, 2 = office, 3 = others
    private Single<AddressResponse> addressInsertSingle(JsonObject jsonObject, int type) {
        return TalnelioServiceFactory.createService(TalnelioService.class)
                .insertAddressByCustomerId(tokenHashMap.get("access_token"), jsonObject, sessionHashMap.get("uid"), type);
    }

    /**
     * Selects the first area whose name equals the stored business-area name, or position 0 if
     * none does; for names [A, B, C] and stored B it selects 1. It then fetches that area's
     * sub-zones, so previousAddressEntity must be non-null.
     */
    private void showPreBusinessArea() {

        int i_id = 0;

        for (int i = 0; i < BusinessAreasNames.size(); i++) {
            if (BusinessAreasNames.get(i).equals(previousAddressEntity.getBusinessAreaName())) {
                i_id = i;
                break;
            }
        }

        mSpBusinessArea.setSelection(i_id);

        setSpinnerSubZone();
    }

    /**
     * Works the same way for sub-zones, matching the stored sub-zone name and falling back to
     * position 0.
     */
    private void showPreSubzone() {

        int i_id = 0;

        for (int i = 0; i < BusinessSubZoneNames.size(); i++) {
            if (BusinessSubZoneNames.get(i).equals(previousAddressEntity.getSubZoneName())) {
                i_id = i;
                break;
            }
        }

        mSpSubZone.setSelection(i_id);
    }

    /**
     * Holds 0 for home, 1 for office and 2 for others, as set by setAddressTabe.
     */
    public int addressDialogFalg = 0;

    /**
     * Selects the tab that matches the stored row's type. The home case needs no assignment here
     * because setAddressTabe sets addressType itself; any other type selects no tab.
     */
    private void setAddressType() {

        switch (addressEntity.getAddressType()) {
            case Configurations.KEY_HOME:
                setAddressTabe(addressEntity.getAddressType());
                break;
            case Configurations.KEY_OFFICE:
                addressType = AddressType.OFFICE;
                setAddressTabe(addressEntity.getAddressType());
                break;
            case Configurations.KEY_OTHERS:
                addressType = AddressType.OTHERS;
                setAddressTabe(addressEntity.getAddressType());
                break;
        }

    }

    /**
     * Highlights the chosen tab's text and icon, greys the other two, records the tab in
     * addressDialogFalg and reloads that tab's stored address. A key other than the three
     * constants does nothing.
     */
    private void setAddressTabe(String addressType) {

        switch (addressType) {
            case Configurations.KEY_HOME: {
                this.addressType = AddressType.HOME;
                mTvHome.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvOffice.setTextColor(getResources().getColor(R.color.black_overlay));
                mTvOthers.setTextColor(getResources().getColor(R.color.black_overlay));
                mIvHome.setImageResource(R.drawable.home_orange);
                mIvOffice.setImageResource(R.drawable.office_bag_gray);
                mIvOthers.setImageResource(R.drawable.location_grey);
                addressDialogFalg = 0;
                // Runs last because updateAddress switches on this.addressType, which must already
                // hold the new tab.
                updateAddress();
                break;
            }
            case Configurations.KEY_OFFICE: {
                this.addressType = AddressType.OFFICE;
                mTvHome.setTextColor(getResources().getColor(R.color.black_overlay));
                mTvOffice.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvOthers.setTextColor(getResources().getColor(R.color.black_overlay));
                mIvHome.setImageResource(R.drawable.home_gray);
                mIvOffice.setImageResource(R.drawable.office_bag_orange);
                mIvOthers.setImageResource(R.drawable.location_grey);
                addressDialogFalg = 1;
                updateAddress();
                break;
            }
            case Configurations.KEY_OTHERS: {
                this.addressType = AddressType.OTHERS;
                mTvHome.setTextColor(getResources().getColor(R.color.black_overlay));
                mTvOffice.setTextColor(getResources().getColor(R.color.black_overlay));
                mTvOthers.setTextColor(getResources().getColor(R.color.colorPrimary));
                mIvHome.setImageResource(R.drawable.home_gray);
                mIvOffice.setImageResource(R.drawable.office_bag_gray);
                mIvOthers.setImageResource(R.drawable.location_orange);
                addressDialogFalg = 2;
                updateAddress();
                break;
            }
        }

    }


}
