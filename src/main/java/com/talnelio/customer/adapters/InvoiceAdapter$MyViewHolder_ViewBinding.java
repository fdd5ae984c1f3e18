/*
 * Connects the views in one invoice row to their fields on InvoiceAdapter.MyViewHolder and
 * releases them again. The constructor finds each of the eleven views by id inside the row and
 * casts it to its field type, which includes the custom GlideImageView used for the preview.
 * unbind runs once: it forgets the holder and nulls every field, so that the holder no longer
 * keeps the row's views reachable.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

public class InvoiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and its null value is the cleared state that
   * unbind checks for.
   */
  private InvoiceAdapter.MyViewHolder target;

  @UiThread
  public InvoiceAdapter$MyViewHolder_ViewBinding(InvoiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If a view with this id is absent, or is not of the given class,
    // ButterKnife throws an IllegalStateException that names the quoted field.
    target.imgItemPreviewChef = Utils.findRequiredViewAsType(source, R.id.img_item_preview_chef, "field 'imgItemPreviewChef'", GlideImageView.class);
    target.imgNoPreviewChef = Utils.findRequiredViewAsType(source, R.id.img_no_preview_chef, "field 'imgNoPreviewChef'", ImageView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.mTxtShipping = Utils.findRequiredViewAsType(source, R.id.txt_shipping, "field 'mTxtShipping'", TextView.class);
    target.mTxtShippingPrice = Utils.findRequiredViewAsType(source, R.id.txt_shipping_price, "field 'mTxtShippingPrice'", TextView.class);
    target.mTxtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'mTxtDiscount'", TextView.class);
    target.mTxtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txt_discount_price, "field 'mTxtDiscountPrice'", TextView.class);
    target.mTxtCost = Utils.findRequiredViewAsType(source, R.id.txt_cost, "field 'mTxtCost'", TextView.class);
    target.mTxtCostPrice = Utils.findRequiredViewAsType(source, R.id.txt_cost_price, "field 'mTxtCostPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released from this point on.
    this.target = null;

    // Nulling each field lets the row's views be collected even while the holder object itself is
    // still referenced.
    target.imgItemPreviewChef = null;
    target.imgNoPreviewChef = null;
    target.txtQuantity = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.mTxtShipping = null;
    target.mTxtShippingPrice = null;
    target.mTxtDiscount = null;
    target.mTxtDiscountPrice = null;
    target.mTxtCost = null;
    target.mTxtCostPrice = null;
  }
}
