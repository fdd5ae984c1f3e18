/*
 * Binds MealDialog's save button and meal spinner from the inflated layout, sending save taps
 * through a debouncing listener to onViewClicked, and undoes that in unbind. The button is found
 * once and used both as the btnSave field, after a checked cast to Button, and as the click
 * source. unbind clears both fields, removes the listener and the target, and throws if it is
 * called again.
 */
package com.talnelio.customer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class MealDialog_ViewBinding implements Unbinder {
    private MealDialog target;

    /**
     * Kept so unbind can remove the save button's listener.
     */
    private View view2131296331;

    @UiThread
    public MealDialog_ViewBinding(final MealDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        // castView throws if the btn_save view is not a Button.
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Throws if sp_meal is missing or is not a Spinner.
        target.mSpMeal = Utils.findRequiredViewAsType(source, R.id.sp_meal, "field 'mSpMeal'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MealDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSave = null;
        target.mSpMeal = null;

        view2131296331.setOnClickListener(null);
        view2131296331 = null;
    }
}
