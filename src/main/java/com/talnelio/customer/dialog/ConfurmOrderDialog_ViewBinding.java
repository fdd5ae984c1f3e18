/*
 * Wires a ConfurmOrderDialog's views and click handlers from an inflated view tree, and undoes
 * that wiring on unbind. The constructor looks up four TextViews by id and stores them in the
 * target's fields. It then attaches debouncing click listeners to the save, increase and decrease
 * views, which call the target's onViewClicked, increase and decrease. unbind nulls the fields,
 * detaches the listeners and drops the target, so it works only once per binding.
 */
package com.talnelio.customer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ConfurmOrderDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks bindings that were already
     * released.
     */
    private ConfurmOrderDialog target;

    /**
     * Each clickable view is kept only so unbind can remove its listener.
     */
    private View view2131296331;

    private View view2131296471;

    private View view2131296462;

    @UiThread
    public ConfurmOrderDialog_ViewBinding(final ConfurmOrderDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or is not a TextView; the
        // quoted text names the field in that error.
        target.mTvConfurmAddress = Utils.findRequiredViewAsType(source, R.id.tv_confurm_address, "field 'mTvConfurmAddress'", TextView.class);
        target.mTvFoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_food_quantity, "field 'mTvFoodQuantity'", TextView.class);
        target.mTvMaxMinInfo = Utils.findRequiredViewAsType(source, R.id.tv_max_min, "field 'mTvMaxMinInfo'", TextView.class);
        target.mTvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'mTvTotalCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2131296331 = view;
        // The debouncing listener collapses rapid repeat taps into one call on the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_increase, "method 'increase'");
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.increase();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_decrease, "method 'decrease'");
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.decrease();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfurmOrderDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvConfurmAddress = null;
        target.mTvFoodQuantity = null;
        target.mTvMaxMinInfo = null;
        target.mTvTotalCost = null;

        // Detaching the listeners stops the views from keeping the anonymous classes, and through
        // them the target, alive.
        view2131296331.setOnClickListener(null);
        view2131296331 = null;
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
    }
}
