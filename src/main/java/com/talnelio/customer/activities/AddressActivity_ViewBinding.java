/*
 * Binds AddressActivity's two spinners, three EditTexts with their TextInputLayout wrappers, and
 * the save button by resource id, then clears them in unbind. No click listeners are set here, so
 * the save button gets no handler through this class. Each lookup is required: a missing id or a
 * view of the wrong type throws, and the message names the field.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // Uses the decor view, so it must be created after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        // The order only decides which missing view is reported first, because the first failed
        // lookup throws.
        target.mSpBusinessArea = Utils.findRequiredViewAsType(source, R.id.sp_business_area, "field 'mSpBusinessArea'", Spinner.class);
        target.mSpSubZone = Utils.findRequiredViewAsType(source, R.id.sp_sub_zone, "field 'mSpSubZone'", Spinner.class);
        target.mEdtFloor = Utils.findRequiredViewAsType(source, R.id.edit_floor, "field 'mEdtFloor'", EditText.class);
        target.mTxtFloor = Utils.findRequiredViewAsType(source, R.id.input_floor, "field 'mTxtFloor'", TextInputLayout.class);
        target.mEdtStreetAddress = Utils.findRequiredViewAsType(source, R.id.edit_street_address, "field 'mEdtStreetAddress'", EditText.class);
        target.mTxtStreetAddress = Utils.findRequiredViewAsType(source, R.id.input_street_address, "field 'mTxtStreetAddress'", TextInputLayout.class);
        target.mEdtHouse = Utils.findRequiredViewAsType(source, R.id.edit_house, "field 'mEdtHouse'", EditText.class);
        target.mTxtHouse = Utils.findRequiredViewAsType(source, R.id.input_house, "field 'mTxtHouse'", TextInputLayout.class);
        target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mBtnSave'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind hits this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpBusinessArea = null;
        target.mSpSubZone = null;
        target.mEdtFloor = null;
        target.mTxtFloor = null;
        target.mEdtStreetAddress = null;
        target.mTxtStreetAddress = null;
        target.mEdtHouse = null;
        target.mTxtHouse = null;
        target.mBtnSave = null;
    }
}
