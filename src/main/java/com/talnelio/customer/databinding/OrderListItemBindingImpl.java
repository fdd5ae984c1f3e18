/*
 * Copies three strings from an Order into the text views of a past-order list item. The
 * constructor maps the layout into a 14-slot array, passes the views up, and invalidates so the
 * first pass fills the texts. setOrderItem marks a dirty bit and schedules a rebind;
 * executeBindings walks order, order items, menu items and orders, each step guarded against null,
 * and writes title, description and delivery status. Other views such as the invoice, order
 * number, review, complain and cancel texts are only exposed as fields and get no values here.
 */
package com.talnelio.customer.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

public class OrderListItemBindingImpl extends OrderListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This item has no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Ids fill indices 4 to 13; indices 0 to 3 are the root card and the three bound text
        // views, reached through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_invoice, 4);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_order_no, 5);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_total_cost, 6);
        sViewsWithIds.put(com.talnelio.customer.R.id.layout_preview, 7);
        sViewsWithIds.put(com.talnelio.customer.R.id.img_item_preview, 8);
        sViewsWithIds.put(com.talnelio.customer.R.id.img_no_preview, 9);
        sViewsWithIds.put(com.talnelio.customer.R.id.progress_bar, 10);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_review, 11);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_complain, 12);
        sViewsWithIds.put(com.talnelio.customer.R.id.txt_cancel, 13);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public OrderListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.talnelio.customer.utils.glide.GlideImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.talnelio.customer.utils.CustomProgressBar) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root card is kept only in this private field since the base class has no field for
        // it; its tag is cleared along with those of the bound text views.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItems.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which the 0x3 mask in executeBindings accepts,
                // so all three texts are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setOrderItem((com.talnelio.customer.pojo.response.order_items.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.talnelio.customer.pojo.response.order_items.Order OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; observers are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setOrderItem during this pass sets the
            // bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelio.customer.pojo.response.order_items.Order orderItem = mOrderItem;
        java.lang.String orderItemOrderItemsMenuItemsDescription = null;
        java.lang.String orderItemOrderItemsOrdersDelivereyStatus = null;
        com.talnelio.customer.pojo.response.order_items.Orders orderItemOrderItemsOrders = null;
        com.talnelio.customer.pojo.response.order_items.MenuItems orderItemOrderItemsMenuItems = null;
        java.lang.String orderItemOrderItemsMenuItemsName = null;
        com.talnelio.customer.pojo.response.order_items.OrderItems orderItemOrderItems = null;

        // Mask 0x3 covers both bits. Example: invalidateAll leaves 0x2, setOrderItem adds 0x1, and
        // the result is non-zero in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null, and a null at any level
                // leaves every string below it null. Example: an order whose orderItems is null
                // gives null title, description and status.
                if (orderItem != null) {
                    // read orderItem.orderItems
                    orderItemOrderItems = orderItem.getOrderItems();
                }


                if (orderItemOrderItems != null) {
                    // read orderItem.orderItems.menuItems
                    orderItemOrderItemsMenuItems = orderItemOrderItems.getMenuItems();
                    // read orderItem.orderItems.orders
                    orderItemOrderItemsOrders = orderItemOrderItems.getOrders();
                }


                if (orderItemOrderItemsMenuItems != null) {
                    // read orderItem.orderItems.menuItems.description
                    orderItemOrderItemsMenuItemsDescription = orderItemOrderItemsMenuItems.getDescription();
                    // read orderItem.orderItems.menuItems.name
                    orderItemOrderItemsMenuItemsName = orderItemOrderItemsMenuItems.getName();
                }
                // Status depends only on orders, so it can be set even when menuItems is null and
                // title and description stay null.
                if (orderItemOrderItemsOrders != null) {
                    // read orderItem.orderItems.orders.delivereyStatus
                    orderItemOrderItemsOrdersDelivereyStatus = orderItemOrderItemsOrders.getDelivereyStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values go to the adapter unchanged, so a missing part of the order reaches the
            // text view as null.
            TextViewBindingAdapter.setText(this.txtItems, orderItemOrderItemsMenuItemsDescription);
            TextViewBindingAdapter.setText(this.txtStatus, orderItemOrderItemsOrdersDelivereyStatus);
            TextViewBindingAdapter.setText(this.txtTitle, orderItemOrderItemsMenuItemsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
