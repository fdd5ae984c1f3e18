/*
 * Binds MenuSchedulsFragment's RecyclerView field to the view with id rv_menuschedul and nulls it
 * again on unbind. The lookup throws if the id is missing or not a RecyclerView.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class MenuSchedulsFragment_ViewBinding implements Unbinder {
  private MenuSchedulsFragment target;

  @UiThread
  public MenuSchedulsFragment_ViewBinding(MenuSchedulsFragment target, View source) {
    this.target = target;

    target.mRvMenuschedul = Utils.findRequiredViewAsType(source, R.id.rv_menuschedul, "field 'mRvMenuschedul'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuSchedulsFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMenuschedul = null;
  }
}
