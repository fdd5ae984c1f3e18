/*
 * Wires ProfileDetailsFragment's seven view fields and its edit button to the inflated layout. The
 * constructor finds each view by id, checks its type, and fails at once if a required view is
 * absent. The edit button gets a debouncing listener that forwards clicks to replaceEditProfile.
 * unbind clears target first, then every field, then the listener, so a second call throws instead
 * of repeating the cleanup.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;
import com.talnelio.customer.utils.glide.GlideImageView;

public class ProfileDetailsFragment_ViewBinding implements Unbinder {

  private ProfileDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener set below.
   */
  private View btnEdit;

  @UiThread
  public ProfileDetailsFragment_ViewBinding(final ProfileDetailsFragment target, View source) {
    this.target = target;

    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mTvEmail'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    target.mTvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'mTvHomeAddress'", TextView.class);
    target.mTvOficeAddress = Utils.findRequiredViewAsType(source, R.id.tv_office_address, "field 'mTvOficeAddress'", TextView.class);
    target.mTvOthersAddress = Utils.findRequiredViewAsType(source, R.id.tv_others_address, "field 'mTvOthersAddress'", TextView.class);
    target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'mIvProfile'", GlideImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'replaceEditProfile'");
    btnEdit = view;
    // The debouncing listener ignores a repeat click that arrives before it has re-enabled itself,
    // so quick repeated taps reach replaceEditProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceEditProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvEmail = null;
    target.mTvUserPhone = null;
    target.mTvHomeAddress = null;
    target.mTvOficeAddress = null;
    target.mTvOthersAddress = null;
    target.mIvProfile = null;

    // The listener is removed before the reference is dropped, so the button no longer holds on to
    // the fragment.
    btnEdit.setOnClickListener(null);
    btnEdit = null;
  }
}
