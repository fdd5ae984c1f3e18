/*
 * Binds the cart row's views to the fields of CartContentListAdapter.MyViewHolder, and nulls them
 * again on unbind. The constructor looks up each view by id inside the row view it is given, and
 * casts it to the field's type. ButterKnife's Utils throws when a required view is missing or has
 * the wrong type, naming the quoted field. No listeners are attached here; the adapter sets them
 * on each bind. unbind works once; a second call throws IllegalStateException.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.joanzapata.iconify.widget.IconTextView;

public class CartContentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind; null afterwards marks the bindings as cleared.
   */
  private CartContentListAdapter.MyViewHolder target;

  @UiThread
  public CartContentListAdapter$MyViewHolder_ViewBinding(CartContentListAdapter.MyViewHolder target,
      View source) {
    // Unlike an activity binding, this has no single-argument form, so the caller must pass the
    // inflated row as source.
    this.target = target;

    target.imgItemPreviewChef = Utils.findRequiredViewAsType(source, R.id.img_item_preview_chef, "field 'imgItemPreviewChef'", GlideImageView.class);
    target.txtChefTitle = Utils.findRequiredViewAsType(source, R.id.txt_chef_title, "field 'txtChefTitle'", TextView.class);
    target.ratingChef = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'ratingChef'", RatingBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", IconTextView.class);
    target.txtItems = Utils.findRequiredViewAsType(source, R.id.txt_items, "field 'txtItems'", TextView.class);
    // Looked up without a cast, since the field is a plain View.
    target.mLayoutQuantityCounter = Utils.findRequiredView(source, R.id.layout_quantity_counter, "field 'mLayoutQuantityCounter'");
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", CardView.class);
    target.mIbDelete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'mIbDelete'", ImageButton.class);
    target.mTxtQuantityCounter = Utils.findRequiredViewAsType(source, R.id.txt_quantity_counter, "field 'mTxtQuantityCounter'", TextView.class);
    target.mBtnAddQuantity = Utils.findRequiredViewAsType(source, R.id.btn_add_quantity, "field 'mBtnAddQuantity'", Button.class);
    target.mBtnRemoveQuantity = Utils.findRequiredViewAsType(source, R.id.btn_remove_quantity, "field 'mBtnRemoveQuantity'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartContentListAdapter.MyViewHolder target = this.target;
    // Reading target into a local first lets the null check catch a second unbind before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // row's views.
    target.imgItemPreviewChef = null;
    target.txtChefTitle = null;
    target.ratingChef = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtDelivery = null;
    target.txtItems = null;
    target.mLayoutQuantityCounter = null;
    target.layoutMain = null;
    target.mIbDelete = null;
    target.mTxtQuantityCounter = null;
    target.mBtnAddQuantity = null;
    target.mBtnRemoveQuantity = null;
  }
}
