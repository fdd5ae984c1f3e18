/*
 * Address entry screen with floor, street and house text fields, a business-area spinner, a
 * sub-zone spinner and a save button. The text fields carry Saripaar validation rules. onCreate
 * sets the layout, creates the Room database helper and a fresh AddressEntity, then calls init.
 * The @BindView fields are filled only when an AddressActivity_ViewBinding is built for this
 * activity after setContentView.
 */
package com.talnelio.customer.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.db.AppDbHelperRoom;
import com.talnelio.customer.db.room.entity.AddressEntity;
import com.talnelio.customer.db.room.entity.BusinessAreaEntity;
import com.talnelio.customer.pojo.model.AddressModel;
import com.talnelio.customer.pojo.response.subzone.Subzone;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddressActivity extends BaseActivity {


    //For Room
    AppDbHelperRoom appDbHelperRoom;
    private AddressEntity addressEntity;
    private Long addressEntityId;
    private CompositeDisposable disposable;


    /**
     * A Saripaar Validator that scans this activity reports an empty floor field as invalid.
     */
    @NotEmpty
    @BindView(R.id.edit_floor)
    EditText mEdtFloor;
    @BindView(R.id.input_floor)
    TextInputLayout mTxtFloor;
    /**
     * Street address must be non-empty and at least 7 characters long. The message is what the
     * length rule reports when it fails.
     */
    @Length(min = 7, message = "Street Address is too short")
    @NotEmpty
    @BindView(R.id.edit_street_address)
    EditText mEdtStreetAddress;
    @BindView(R.id.input_street_address)
    TextInputLayout mTxtStreetAddress;
    @NotEmpty
    @BindView(R.id.edit_house)
    EditText mEdtHouse;
    @BindView(R.id.input_house)
    TextInputLayout mTxtHouse;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    private Unbinder unbinder;
    private Validator validator;

    //spinner works
    List<BusinessAreaEntity> businessAreas;
    ArrayList<Subzone> subzones;

    @BindView(R.id.sp_business_area)
    Spinner mSpBusinessArea;
    @BindView(R.id.sp_sub_zone)
    Spinner mSpSubZone;

    /**
     * Both lists start empty and non-null, so code can append to them without a null check.
     */
    private ArrayList<String> BusinessAreasNames = new ArrayList<>();
    private ArrayList<String> BusinessSubZoneNames = new ArrayList<>();
    //for session variables
    public HashMap<String, String> sessionHashMap;
    private boolean isFirstTime = true, isUpdate = false;
    private AddressModel addressModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // The application context is used so the helper holds no reference to this activity.
        appDbHelperRoom = new AppDbHelperRoom(getApplicationContext());
        // A new, empty entity is created on every onCreate, including recreation. Nothing is read
        // back from savedInstanceState.
        addressEntity = new AddressEntity();
        init();

    }

    private void init() {


    }
}
