/*
 * Connects OrdersFragment's two view fields to the inflated layout and disconnects them again. The
 * constructor looks up each view by id and type and fails if one is missing or of the wrong type.
 * unbind sets both fields to null, and it can run only once, because clearing target first makes a
 * second call throw.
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

public class OrdersFragment_ViewBinding implements Unbinder {

  private OrdersFragment target;

  @UiThread
  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TextView.class);
    target.mRecyclerOrdersList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerOrdersList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHint = null;
    target.mRecyclerOrdersList = null;
  }
}
