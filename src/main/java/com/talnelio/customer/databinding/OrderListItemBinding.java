/*
 * Holds typed references to the views of the item_past_order layout plus the Order that a subclass
 * binds into them. The inflate and bind factories all end in DataBindingUtil for that layout, use
 * the default binding component when none is given, and cast the result to this type. setOrderItem
 * is abstract, so storing the order and scheduling a rebind are left to the concrete subclass,
 * while getOrderItem only reads the stored field.
 */
package com.talnelio.customer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnelio.customer.pojo.response.order_items.Order;

public abstract class OrderListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.talnelio.customer.utils.glide.GlideImageView imgItemPreview;
    @NonNull
    public final android.widget.ImageView imgNoPreview;
    @NonNull
    public final android.widget.RelativeLayout layoutPreview;
    @NonNull
    public final com.talnelio.customer.utils.CustomProgressBar progressBar;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView txtComplain;
    @NonNull
    public final android.widget.TextView txtInvoice;
    @NonNull
    public final android.widget.TextView txtItems;
    @NonNull
    public final android.widget.TextView txtOrderNo;
    @NonNull
    public final android.widget.TextView txtReview;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtTotalCost;
    /**
     * Written by the subclass's setOrderItem; stays null until an order is set, and getOrderItem
     * returns it as is.
     */
    @Bindable
    protected Order mOrderItem;

    /**
     * The local field count goes straight to the base binding; each view argument is stored in its
     * matching final field, so the subclass decides which mapped view fills which field.
     */
    protected OrderListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.talnelio.customer.utils.glide.GlideImageView imgItemPreview
        , android.widget.ImageView imgNoPreview
        , android.widget.RelativeLayout layoutPreview
        , com.talnelio.customer.utils.CustomProgressBar progressBar
        , android.widget.TextView txtCancel
        , android.widget.TextView txtComplain
        , android.widget.TextView txtInvoice
        , android.widget.TextView txtItems
        , android.widget.TextView txtOrderNo
        , android.widget.TextView txtReview
        , android.widget.TextView txtStatus
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTotalCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItemPreview = imgItemPreview;
        this.imgNoPreview = imgNoPreview;
        this.layoutPreview = layoutPreview;
        this.progressBar = progressBar;
        this.txtCancel = txtCancel;
        this.txtComplain = txtComplain;
        this.txtInvoice = txtInvoice;
        this.txtItems = txtItems;
        this.txtOrderNo = txtOrderNo;
        this.txtReview = txtReview;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.txtTotalCost = txtTotalCost;
    }
    public abstract void setOrderItem(@Nullable Order orderItem);

    @Nullable
    public Order getOrderItem() {
        return mOrderItem;
    }

    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the layout is bound to this class; the root is attached to root
        // only when attachToRoot is true.
        return (OrderListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talnelio.customer.R.layout.item_past_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (OrderListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talnelio.customer.R.layout.item_past_order, null, false, bindingComponent);
    }
    public static OrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an item_past_order layout; the result is cast to
        // this type.
        return (OrderListItemBinding)bind(bindingComponent, view, com.talnelio.customer.R.layout.item_past_order);
    }
}
