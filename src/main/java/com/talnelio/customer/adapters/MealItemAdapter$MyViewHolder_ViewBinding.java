/*
 * Binds MealItemAdapter.MyViewHolder's one button to its row view on the UI thread, failing with
 * the field name if the view is missing or is not a Button; unbind nulls the holder reference and
 * then the button, and throws if called twice.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class MealItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MealItemAdapter.MyViewHolder target;

  @UiThread
  public MealItemAdapter$MyViewHolder_ViewBinding(MealItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btnMealItmes = Utils.findRequiredViewAsType(source, R.id.btn_meal_itmes, "field 'btnMealItmes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealItemAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMealItmes = null;
  }
}
