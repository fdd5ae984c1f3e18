/*
 * Declares the base binding for the item_content layout used for a menu schedule entry. It keeps
 * final references to every view with an id, including the nested quantity-counter binding, and
 * holds the bound Schedule as a Bindable property. The inflate overloads build a new view tree
 * through DataBindingUtil, and the bind overloads wrap an existing one. Both are keyed on
 * R.layout.item_content so the library creates the concrete subclass. That subclass implements
 * setMenuSchedule, fills the title, description and remaining-count texts, and forwards lifecycle
 * and invalidation to the nested counter binding.
 */
package com.talnelio.customer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelio.customer.R;
import com.talnelio.customer.pojo.response.menus.schedule.Schedule;
import com.talnelio.customer.utils.CustomProgressBar;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class MenuScheduleListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavoriteFull;

  @NonNull
  public final ImageButton btnFavoriteLine;

  @NonNull
  public final Button btnVisitCart;

  @NonNull
  public final GlideImageView imgItemPreview;

  @NonNull
  public final GlideImageView imgItemPreviewChef;

  @NonNull
  public final ImageView imgNoPreview;

  @NonNull
  public final RelativeLayout layoutChef;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final RelativeLayout layoutPreview;

  @NonNull
  public final QuantityCounterItemBinding layoutQuantityCounter;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RatingBar ratingChef;

  @NonNull
  public final TextView txtChefTitle;

  @NonNull
  public final IconTextView txtDelivery;

  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final IconTextView txtTitleDelivery;

  /**
   * Holds the schedule last passed to setMenuSchedule. Null is allowed; the subclass then binds
   * null texts and a remaining count of zero.
   */
  @Bindable
  protected Schedule mMenuSchedule;

  /**
   * Each view argument must already belong to the inflated item_content tree. The subclass passes
   * 1 as _localFieldCount because it watches the nested counter binding.
   */
  protected MenuScheduleListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFavoriteFull, ImageButton btnFavoriteLine,
      Button btnVisitCart, GlideImageView imgItemPreview, GlideImageView imgItemPreviewChef,
      ImageView imgNoPreview, RelativeLayout layoutChef, CardView layoutMain,
      RelativeLayout layoutPreview, QuantityCounterItemBinding layoutQuantityCounter,
      CustomProgressBar progressBar, RatingBar ratingChef, TextView txtChefTitle,
      IconTextView txtDelivery, TextView txtItems, TextView txtPrice, TextView txtTitle,
      IconTextView txtTitleDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavoriteFull = btnFavoriteFull;
    this.btnFavoriteLine = btnFavoriteLine;
    this.btnVisitCart = btnVisitCart;
    this.imgItemPreview = imgItemPreview;
    this.imgItemPreviewChef = imgItemPreviewChef;
    this.imgNoPreview = imgNoPreview;
    this.layoutChef = layoutChef;
    this.layoutMain = layoutMain;
    this.layoutPreview = layoutPreview;
    this.layoutQuantityCounter = layoutQuantityCounter;
    // Registers the nested counter as contained in this binding, so rebind requests from the
    // counter are routed through this outer binding.
    setContainedBinding(this.layoutQuantityCounter);;
    this.progressBar = progressBar;
    this.ratingChef = ratingChef;
    this.txtChefTitle = txtChefTitle;
    this.txtDelivery = txtDelivery;
    this.txtItems = txtItems;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtTitleDelivery = txtTitleDelivery;
  }

  public abstract void setMenuSchedule(@Nullable Schedule menuSchedule);

  @Nullable
  public Schedule getMenuSchedule() {
    return mMenuSchedule;
  }

  @NonNull
  public static MenuScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default DataBindingComponent, which binding adapters receive when they
    // need a component instance.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MenuScheduleListItemBinding>inflate(inflater, R.layout.item_content, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static MenuScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the item is not attached and its root layout params are not resolved
    // against a container.
    return DataBindingUtil.<MenuScheduleListItemBinding>inflate(inflater, R.layout.item_content, null, false, bindingComponent);
  }

  public static MenuScheduleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MenuScheduleListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library pick the binding class for this view before the result is
    // cast.
    return (MenuScheduleListItemBinding)bind(bindingComponent, view, R.layout.item_content);
  }
}
