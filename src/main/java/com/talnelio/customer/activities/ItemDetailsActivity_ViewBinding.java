/*
 * Gives ItemDetailsActivity the fifteen views it fills, by looking each id up in a view tree and
 * casting it to the field's type. Two of them also take clicks: the order button calls
 * promotToOrderConfurmation and the favourite button calls addFavorite, both through debouncing
 * listeners. ButterKnife.bind returns this object as the Unbinder. Its unbind nulls every field
 * and detaches both listeners, and it may be called only once.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View mOrderView;
  private View mFavoriteView;

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    // With only an activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_order is absent, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrderConfurm' and method 'promotToOrderConfurmation'");
    target.mBtnOrderConfurm = Utils.castView(view, R.id.btn_order, "field 'mBtnOrderConfurm'", Button.class);
    mOrderView = view;
    // Debouncing drops a second tap until its reset runs on the main thread, so a double tap does
    // not show two order dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotToOrderConfurmation();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the requested type. For
    // example, img_item_preview_chef must be a GlideImageView.
    target.mTvChefName = Utils.findRequiredViewAsType(source, R.id.tv_checf_name, "field 'mTvChefName'", TextView.class);
    target.mTvChefDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvChefDescription'", TextView.class);
    target.mRbChefRating = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'mRbChefRating'", RatingBar.class);
    target.mGiChefProfilePic = Utils.findRequiredViewAsType(source, R.id.img_item_preview_chef, "field 'mGiChefProfilePic'", GlideImageView.class);
    target.mTvRatingNo = Utils.findRequiredViewAsType(source, R.id.tv_rating_number, "field 'mTvRatingNo'", TextView.class);
    target.mTvFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'mTvFoodTitle'", TextView.class);
    // Despite the iv_ prefix, the view with this id is bound and cast as a TextView.
    target.mTvFoodPrice = Utils.findRequiredViewAsType(source, R.id.iv_food_price, "field 'mTvFoodPrice'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvFoodDescription = Utils.findRequiredViewAsType(source, R.id.tv_food_description, "field 'mTvFoodDescription'", TextView.class);
    target.mTvFoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_food_quantity, "field 'mTvFoodQuantity'", TextView.class);
    target.mTvSchedulDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'mTvSchedulDate'", TextView.class);
    target.mTvMealTime = Utils.findRequiredViewAsType(source, R.id.tv_mealtime, "field 'mTvMealTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_favorite_chef, "field 'mFbtnFavorite' and method 'addFavorite'");
    target.mFbtnFavorite = Utils.castView(view, R.id.fab_add_favorite_chef, "field 'mFbtnFavorite'", FloatingActionButton.class);
    mFavoriteView = view;
    // The same debouncing keeps a double tap from sending two favourite requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavorite();
      }
    });
    target.mIvFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'mIvFood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailsActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any later access from the activity fails rather than touching a
    // detached view.
    target.mBtnOrderConfurm = null;
    target.mTvChefName = null;
    target.mTvChefDescription = null;
    target.mRbChefRating = null;
    target.mGiChefProfilePic = null;
    target.mTvRatingNo = null;
    target.mTvFoodTitle = null;
    target.mTvFoodPrice = null;
    target.mTvLocation = null;
    target.mTvFoodDescription = null;
    target.mTvFoodQuantity = null;
    target.mTvSchedulDate = null;
    target.mTvMealTime = null;
    target.mFbtnFavorite = null;
    target.mIvFood = null;

    // Detaches the listeners so the two buttons no longer reference the activity.
    mOrderView.setOnClickListener(null);
    mOrderView = null;
    mFavoriteView.setOnClickListener(null);
    mFavoriteView = null;
  }
}
