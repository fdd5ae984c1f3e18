/*
 * Assigns CartActivity's six view fields from the layout by id and type and nulls them in unbind.
 * It sets no listeners. Lookups are required, so a missing id or a view of another class throws,
 * and the message names the field. A binding is single-use: after unbind, a second call throws.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class CartActivity_ViewBinding implements Unbinder {
    private CartActivity target;

    @UiThread
    public CartActivity_ViewBinding(CartActivity target) {
        // Resolves views under the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CartActivity_ViewBinding(CartActivity target, View source) {
        this.target = target;

        target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'mTxtHint'", TextView.class);
        target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTxtTotal'", TextView.class);
        target.mLayoutPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'mLayoutPaymentMethod'", LinearLayout.class);
        target.mLayoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mLayoutFooter'", RelativeLayout.class);
        target.mRecyclerFoodList = Utils.findRequiredViewAsType(source, R.id.recycler_food_list, "field 'mRecyclerFoodList'", RecyclerView.class);
        target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirm'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CartActivity target = this.target;
        // Prevents a double unbind from silently running on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtHint = null;
        target.mTxtTotal = null;
        target.mLayoutPaymentMethod = null;
        target.mLayoutFooter = null;
        target.mRecyclerFoodList = null;
        target.mConfirm = null;
    }
}
