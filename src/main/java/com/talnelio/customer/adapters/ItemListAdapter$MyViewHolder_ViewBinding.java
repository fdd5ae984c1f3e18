/*
 * Binds a MyViewHolder's eleven fields, including the cook's image, name, location and rating bar,
 * to the views of its row layout and releases them on unbind. Construction runs on the UI thread
 * against the row's root view. A missing view, or one of the wrong class, fails at once with the
 * field name in the message. unbind clears the holder reference before nulling the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

public class ItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ItemListAdapter.MyViewHolder target;

  @UiThread
  public ItemListAdapter$MyViewHolder_ViewBinding(ItemListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The cook image is looked up as GlideImageView, so the view at this id must be that class or
    // a subclass for the type check to pass.
    target.mGiChef = Utils.findRequiredViewAsType(source, R.id.img_item_preview_chef, "field 'mGiChef'", GlideImageView.class);
    target.mIvFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'mIvFood'", ImageView.class);
    target.mTvMealTime = Utils.findRequiredViewAsType(source, R.id.tv_mealtime, "field 'mTvMealTime'", TextView.class);
    target.mTvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'mTvFoodPrice'", TextView.class);
    target.mTvFoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_food_quantity, "field 'mTvFoodQuantity'", TextView.class);
    target.mTvFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'mTvFoodTitle'", TextView.class);
    target.mTvChefName = Utils.findRequiredViewAsType(source, R.id.tv_checf_name, "field 'mTvChefName'", TextView.class);
    target.mTvCSchedulDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'mTvCSchedulDate'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRbChefRating = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'mRbChefRating'", RatingBar.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above sees null on any later call.
    this.target = null;

    target.mGiChef = null;
    target.mIvFood = null;
    target.mTvMealTime = null;
    target.mTvFoodPrice = null;
    target.mTvFoodQuantity = null;
    target.mTvFoodTitle = null;
    target.mTvChefName = null;
    target.mTvCSchedulDate = null;
    target.mTvLocation = null;
    target.mRbChefRating = null;
    target.mRlMain = null;
  }
}
