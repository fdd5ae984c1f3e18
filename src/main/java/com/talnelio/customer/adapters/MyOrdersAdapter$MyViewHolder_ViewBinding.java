/*
 * Connects the view fields of MyOrdersAdapter.MyViewHolder to the views inside one inflated order
 * row, and later releases them. The constructor looks up each of the twenty-one ids in the row and
 * stores the typed view in the matching holder field. unbind clears the stored holder and nulls
 * those same fields. The two calls are meant to run once each, in that order: a second unbind
 * throws.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

@SuppressWarnings("ALL") public class MyOrdersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind; a null value marks the bindings as
   * already released.
   */
  private MyOrdersAdapter.MyViewHolder target;

  @UiThread public MyOrdersAdapter$MyViewHolder_ViewBinding(MyOrdersAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks an id, or the view there has another type,
    // ButterKnife throws, and the quoted field description names the field in that error.
    target.mGiChef = Utils.findRequiredViewAsType(source, R.id.iv_chef, "field 'mGiChef'", GlideImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderItemName = Utils.findRequiredViewAsType(source, R.id.tv_order_item_name, "field 'tvOrderItemName'", TextView.class);
    target.tvOrderItemQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_item_quantity, "field 'tvOrderItemQuantity'", TextView.class);
    target.tvOrderItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_price, "field 'tvOrderItemPrice'", TextView.class);
    target.tvOrderItemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_item_total_price, "field 'tvOrderItemTotalPrice'", TextView.class);
    target.layoutOrderNamePrice = Utils.findRequiredViewAsType(source, R.id.layout_order_name_price, "field 'layoutOrderNamePrice'", LinearLayout.class);
    target.tvOrderItemDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_item_details, "field 'tvOrderItemDetails'", TextView.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", RelativeLayout.class);
    target.ivMeal = Utils.findRequiredViewAsType(source, R.id.iv_meal, "field 'ivMeal'", ImageView.class);
    target.cvOrderImage = Utils.findRequiredViewAsType(source, R.id.cv_order_image, "field 'cvOrderImage'", CardView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.layoutBtnReview = Utils.findRequiredViewAsType(source, R.id.layout_btn_review, "field 'layoutBtnReview'", LinearLayout.class);
    target.tvComplain = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvComplain'", TextView.class);
    target.layoutBtnComplain = Utils.findRequiredViewAsType(source, R.id.layout_btn_complain, "field 'layoutBtnComplain'", LinearLayout.class);
    target.tvCancleOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancle_order, "field 'tvCancleOrder'", TextView.class);
    target.layoutBtnCancleOrder = Utils.findRequiredViewAsType(source, R.id.layout_btn_cancle_order, "field 'layoutBtnCancleOrder'", LinearLayout.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layoutButtons'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    MyOrdersAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind. The stored target is cleared before the fields are, so any
    // repeat call finds null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the holder's references to the row's views, so after unbinding
    // the holder no longer keeps them reachable.
    target.mGiChef = null;
    target.tvDate = null;
    target.tvOrderId = null;
    target.tvOrderItemName = null;
    target.tvOrderItemQuantity = null;
    target.tvOrderItemPrice = null;
    target.tvOrderItemTotalPrice = null;
    target.layoutOrderNamePrice = null;
    target.tvOrderItemDetails = null;
    target.layoutOrderInfo = null;
    target.ivMeal = null;
    target.cvOrderImage = null;
    target.tvStatus = null;
    target.layoutStatus = null;
    target.tvReview = null;
    target.layoutBtnReview = null;
    target.tvComplain = null;
    target.layoutBtnComplain = null;
    target.tvCancleOrder = null;
    target.layoutBtnCancleOrder = null;
    target.layoutButtons = null;
  }
}
