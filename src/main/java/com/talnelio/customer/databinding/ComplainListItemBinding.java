/*
 * Declares the base binding for the item_review row. It exposes the row's eight views as final
 * fields and holds the bound UserPoints as a Bindable property. The inflate overloads build a new
 * view tree through DataBindingUtil, and the bind overloads wrap a view that already exists. Both
 * are keyed on R.layout.item_review, so the library creates the concrete subclass, which supplies
 * setComplainItem and pushes the text into the views. The shorter overloads fall back to the
 * default DataBindingComponent.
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
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelio.customer.R;
import com.talnelio.customer.pojo.response.user_points.UserPoints;
import com.talnelio.customer.utils.glide.GlideImageView;

public abstract class ComplainListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeeItem;

  @NonNull
  public final GlideImageView imgItemPreviewUser;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RatingBar ratingChef;

  @NonNull
  public final TextView txtCommentDesc;

  @NonNull
  public final TextView txtCommentTimestamp;

  @NonNull
  public final TextView txtCommentTitle;

  @NonNull
  public final TextView txtUserTitle;

  /**
   * Holds the UserPoints last passed to setComplainItem and may be null; the concrete subclass
   * reads it each time it rebinds.
   */
  @Bindable
  protected UserPoints mComplainItem;

  /**
   * Each view argument must already belong to the inflated item_review tree. _localFieldCount is
   * the number of observable fields the subclass watches, and it is passed straight to
   * ViewDataBinding.
   */
  protected ComplainListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSeeItem, GlideImageView imgItemPreviewUser,
      RelativeLayout layoutMain, RatingBar ratingChef, TextView txtCommentDesc,
      TextView txtCommentTimestamp, TextView txtCommentTitle, TextView txtUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeItem = btnSeeItem;
    this.imgItemPreviewUser = imgItemPreviewUser;
    this.layoutMain = layoutMain;
    this.ratingChef = ratingChef;
    this.txtCommentDesc = txtCommentDesc;
    this.txtCommentTimestamp = txtCommentTimestamp;
    this.txtCommentTitle = txtCommentTitle;
    this.txtUserTitle = txtUserTitle;
  }

  public abstract void setComplainItem(@Nullable UserPoints complainItem);

  @Nullable
  public UserPoints getComplainItem() {
    return mComplainItem;
  }

  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent's layout params still apply but the view is not added
    // to it, so a list adapter can attach the row later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ComplainListItemBinding>inflate(inflater, R.layout.item_review, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComplainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays detached.
    return DataBindingUtil.<ComplainListItemBinding>inflate(inflater, R.layout.item_review, null, false, bindingComponent);
  }

  public static ComplainListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ComplainListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is then cast to this base type.
    return (ComplainListItemBinding)bind(bindingComponent, view, R.layout.item_review);
  }
}
