/*
 * Fills DealsFragment's hint text and recycler fields from the inflated view by id, throwing if
 * either view is missing or of another type; unbind nulls them again.
 */
package com.talnelio.customer.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class DealsFragment_ViewBinding implements Unbinder {
  private DealsFragment target;

  @UiThread
  public DealsFragment_ViewBinding(DealsFragment target, View source) {
    this.target = target;

    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    target.mRecyclerDealsList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerDealsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealsFragment target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHint = null;
    target.mRecyclerDealsList = null;
  }
}
