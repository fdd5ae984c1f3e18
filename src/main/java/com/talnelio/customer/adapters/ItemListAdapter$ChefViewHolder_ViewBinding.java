/*
 * Binds a ChefViewHolder's seven fields to the views in its row layout and later releases them.
 * The constructor runs on the UI thread with the row's root view. Each lookup by id checks the
 * view's class and fails with the quoted field name if the view is missing. unbind nulls the
 * holder reference first and then every field, so a second call throws instead of clearing twice.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ItemListAdapter$ChefViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind relies on that to detect a repeated call.
   */
  private ItemListAdapter.ChefViewHolder target;

  @UiThread
  public ItemListAdapter$ChefViewHolder_ViewBinding(ItemListAdapter.ChefViewHolder target,
      View source) {
    this.target = target;

    target.mIvFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'mIvFood'", ImageView.class);
    target.mTvMealTime = Utils.findRequiredViewAsType(source, R.id.tv_mealtime, "field 'mTvMealTime'", TextView.class);
    target.mTvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'mTvFoodPrice'", TextView.class);
    target.mTvFoodQuantity = Utils.findRequiredViewAsType(source, R.id.tv_food_quantity, "field 'mTvFoodQuantity'", TextView.class);
    target.mTvFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'mTvFoodTitle'", TextView.class);
    target.mTvCSchedulDate = Utils.findRequiredViewAsType(source, R.id.tv_schedule_date, "field 'mTvCSchedulDate'", TextView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemListAdapter.ChefViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFood = null;
    target.mTvMealTime = null;
    target.mTvFoodPrice = null;
    target.mTvFoodQuantity = null;
    target.mTvFoodTitle = null;
    target.mTvCSchedulDate = null;
    target.mRlMain = null;
  }
}
