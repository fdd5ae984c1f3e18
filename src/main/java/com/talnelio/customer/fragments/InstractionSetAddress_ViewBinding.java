/*
 * Connects InstractionSetAddress's three view fields and its two click handlers to the inflated
 * layout. The cancel icon calls removeFragment and the root layout calls mainLayout. Both use
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clickable views are kept in
 * fields so that unbind can detach their listeners. Each lookup throws if its id is missing or has
 * the wrong type.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class InstractionSetAddress_ViewBinding implements Unbinder {
  private InstractionSetAddress target;

  /**
   * These views are kept only so that unbind can reach them; the target's fields are nulled before
   * the listeners are cleared.
   */
  private View cancelView;
  private View mainLayoutView;

  @UiThread
  public InstractionSetAddress_ViewBinding(final InstractionSetAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, unlike the plain lookup below, because the
    // same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'removeFragment'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeFragment();
      }
    });
    target.mIvpoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvpoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_main, "field 'mRlMain' and method 'mainLayout'");
    target.mRlMain = Utils.castView(view, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstractionSetAddress target = this.target;
    // Guards against a second unbind, which would otherwise hit the listener fields after they
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mIvpoint = null;
    target.mRlMain = null;

    // Removing the listeners drops their references to the fragment, so the views no longer point
    // back at it after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
