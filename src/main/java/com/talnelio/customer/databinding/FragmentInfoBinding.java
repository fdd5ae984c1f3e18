/*
 * Base binding class for the fragment_info layout, holding its four id'd views as final fields.
 * Both static factories go through DataBindingUtil with the default component. DataBindingUtil
 * asks the app's mapper which concrete subclass to create for this layout. That subclass finds the
 * views and hands them to the protected constructor, which sets each field once.
 */
package com.talnelio.customer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_info. It exposes each view with an id as a final field; the layout has
 * no variables.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView layoutMain;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDescriptionTitle;
    @NonNull
    public final android.widget.TextView tvUserSpecialized;

    /**
     * Called only by the concrete subclass, which passes the views it found in the layout in this
     * order.
     */
    protected FragmentInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView layoutMain
        , android.widget.TextView tvDescription
        , android.widget.TextView tvDescriptionTitle
        , android.widget.TextView tvUserSpecialized
    ) {
        // The base class keeps the root view and the component; getRoot later returns that root.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = layoutMain;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvUserSpecialized = tvUserSpecialized;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return DataBindingUtil.inflate(inflater, com.talnelio.customer.R.layout.fragment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInfoBinding bind(@NonNull View view) {
        // The view must come from fragment_info; the result is cast to this type because the call
        // returns the general binding type.
        return (FragmentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.talnelio.customer.R.layout.fragment_info);
    }
}
