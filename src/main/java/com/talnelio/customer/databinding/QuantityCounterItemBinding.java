/*
 * Holds typed references to the buttons, container and text views of the
 * layout_small_quantity_counter layout together with a bindable counter string. A subclass
 * implements setCounter to store the string and schedule a rebind, and getCounter returns what was
 * stored. The static inflate and bind overloads resolve that layout through DataBindingUtil, fill
 * in the default component when none is given, and cast the result to this type.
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

public abstract class QuantityCounterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddQuantity;
    @NonNull
    public final android.widget.Button btnRemoveQuantity;
    @NonNull
    public final android.widget.LinearLayout layoutQuantity;
    @NonNull
    public final android.widget.TextView txtQuantityCounter;
    @NonNull
    public final android.widget.TextView txtRemainingCounter;
    /**
     * Set through setCounter, for example by a host binding that embeds this layout; null until
     * first set.
     */
    @Bindable
    protected String mCounter;

    /**
     * The subclass picks which mapped view goes into each final field; this constructor only
     * stores them after the base binding is set up.
     */
    protected QuantityCounterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddQuantity
        , android.widget.Button btnRemoveQuantity
        , android.widget.LinearLayout layoutQuantity
        , android.widget.TextView txtQuantityCounter
        , android.widget.TextView txtRemainingCounter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddQuantity = btnAddQuantity;
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.layoutQuantity = layoutQuantity;
        this.txtQuantityCounter = txtQuantityCounter;
        this.txtRemainingCounter = txtRemainingCounter;
    }
    public abstract void setCounter(@Nullable String counter);

    @Nullable
    public String getCounter() {
        return mCounter;
    }

    @NonNull
    public static QuantityCounterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuantityCounterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the inflated root to root only when attachToRoot is true; the cast assumes the
        // layout is bound to this class.
        return (QuantityCounterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talnelio.customer.R.layout.layout_small_quantity_counter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuantityCounterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuantityCounterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the root view to a hierarchy.
        return (QuantityCounterItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.talnelio.customer.R.layout.layout_small_quantity_counter, null, false, bindingComponent);
    }
    public static QuantityCounterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static QuantityCounterItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a layout_small_quantity_counter layout for the cast to
        // hold.
        return (QuantityCounterItemBinding)bind(bindingComponent, view, com.talnelio.customer.R.layout.layout_small_quantity_counter);
    }
}
