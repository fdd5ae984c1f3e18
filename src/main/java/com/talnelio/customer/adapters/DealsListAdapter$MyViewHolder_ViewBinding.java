/*
 * Uses ButterKnife to connect the deals row holder to its views. The constructor looks up each
 * view by id and stores it in the holder's matching field. unbind clears the same fields. unbind
 * may run only once per instance: the second call throws because target was already cleared.
 */
package com.talnelio.customer.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

public class DealsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DealsListAdapter.MyViewHolder target;

  @UiThread
  public DealsListAdapter$MyViewHolder_ViewBinding(DealsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has a
    // different type; the quoted name is used in that message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imgItemPreview = Utils.findRequiredViewAsType(source, R.id.img_item_preview, "field 'imgItemPreview'", GlideImageView.class);
    target.imgNoPreview = Utils.findRequiredViewAsType(source, R.id.img_no_preview, "field 'imgNoPreview'", ImageView.class);
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealsListAdapter.MyViewHolder target = this.target;
    // target is the only record of whether unbinding already happened, so it is nulled before the
    // holder's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgItemPreview = null;
    target.imgNoPreview = null;
    target.layoutPreview = null;
    target.txtTitle = null;
    target.txtDetails = null;
  }
}
