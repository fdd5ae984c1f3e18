/*
 * Connects InitialPageActivity's @BindView fields to the views in its layout. A constructor finds
 * each id under a root view, which is the window decor view by default, checks the view's type and
 * stores it in the activity field. unbind() later sets every one of those fields back to null and
 * forgets the activity, so views are no longer held through it.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class InitialPageActivity_ViewBinding implements Unbinder {
    private InitialPageActivity target;

    @UiThread
    public InitialPageActivity_ViewBinding(InitialPageActivity target) {
        // The decor view is the search root, so setContentView must run before binding or the
        // views cannot be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InitialPageActivity_ViewBinding(InitialPageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted field name goes into that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBtnMenuTime = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'mBtnMenuTime'", Button.class);
        target.mRvSlliderItems = Utils.findRequiredViewAsType(source, R.id.rv_slider_items, "field 'mRvSlliderItems'", RecyclerView.class);
        target.mRvMealItems = Utils.findRequiredViewAsType(source, R.id.rv_meal_items, "field 'mRvMealItems'", RecyclerView.class);
        target.mTvAddressDetatils = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTvAddressDetatils'", TextView.class);
        target.mViewNavigation = Utils.findRequiredViewAsType(source, R.id.view_navigation, "field 'mViewNavigation'", NavigationView.class);
        target.mLayoutDrawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'mLayoutDrawer'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InitialPageActivity target = this.target;
        // A second unbind() call throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the activity from holding these views after unbinding.
        target.mToolbar = null;
        target.mBtnMenuTime = null;
        target.mRvSlliderItems = null;
        target.mRvMealItems = null;
        target.mTvAddressDetatils = null;
        target.mViewNavigation = null;
        target.mLayoutDrawer = null;
    }
}
