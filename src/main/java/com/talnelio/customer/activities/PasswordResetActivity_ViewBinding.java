/*
 * Connects PasswordResetActivity's annotated fields and click handler to the views of its layout,
 * and undoes that link on request. The constructor looks up each view by id and writes it into the
 * activity's fields, then routes reset button clicks to onViewClicked. unbind clears those fields
 * and the listener.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class PasswordResetActivity_ViewBinding implements Unbinder {
    private PasswordResetActivity target;

    private View viewBtnReset;

    @UiThread
    public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
        // Uses the window's decor view as the root, so the layout must be set before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
        target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
        viewBtnReset = view;
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // does not start the reset flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordResetActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutMain = null;
        target.mEditPhone = null;
        target.mBtnReset = null;

        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
    }
}
