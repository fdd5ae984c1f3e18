/*
 * Connects each view in one favourite-cook row to its field on FavoriteListAdapter.MyViewHolder,
 * and later clears those fields. The constructor looks up every view by its resource id inside the
 * row and stores it on the holder. unbind drops the holder reference and sets each field back to
 * null, so the views are no longer held through the holder. unbind can run only once per binding.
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

public class FavoriteListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays set until unbind runs, and its null value marks
   * the binding as cleared.
   */
  private FavoriteListAdapter.MyViewHolder target;

  @UiThread
  public FavoriteListAdapter$MyViewHolder_ViewBinding(FavoriteListAdapter.MyViewHolder target,
                                                      View source) {
    this.target = target;

    // With ButterKnife's findRequiredViewAsType, a missing id or a view of the wrong class fails
    // at once with an IllegalStateException. The quoted field name is used in that error message.
    target.mTvViewProfile = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvViewProfile'", TextView.class);
    target.mTvCancelProfile = Utils.findRequiredViewAsType(source, R.id.tv_delete_chef, "field 'mTvCancelProfile'", TextView.class);
    target.mTvChefName = Utils.findRequiredViewAsType(source, R.id.tv_checf_name, "field 'mTvChefName'", TextView.class);
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    target.mRlDeleteChef = Utils.findRequiredViewAsType(source, R.id.rl_delete_chef, "field 'mRlDeleteChef'", RelativeLayout.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", RelativeLayout.class);
    target.mRbChefRating = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'mRbChefRating'", RatingBar.class);
    target.mIvPreview = Utils.findRequiredViewAsType(source, R.id.iv_chef, "field 'mIvPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteListAdapter.MyViewHolder target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the guard above sees the binding as already
    // released even if one of the assignments below were to throw.
    this.target = null;

    target.mTvViewProfile = null;
    target.mTvCancelProfile = null;
    target.mTvChefName = null;
    target.mTvDetails = null;
    target.mRlDeleteChef = null;
    target.mRlView = null;
    target.mRbChefRating = null;
    target.mIvPreview = null;
  }
}
