/*
 * Fills ContentDetailsActivity's eleven view fields from its layout and clears them in unbind. It
 * attaches no listeners. ButterKnife.bind in the activity constructs this class, and the activity
 * reads the fields only after that. Every lookup is required and type-checked, so a missing id or
 * a view of another class throws, and the message names the field. unbind may run once; a second
 * call throws because target is already null.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ContentDetailsActivity_ViewBinding implements Unbinder {
    private ContentDetailsActivity target;

    @UiThread
    public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target) {
        // Looks up views under the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target, View source) {
        this.target = target;

        target.mToolbarCollapsing = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing, "field 'mToolbarCollapsing'", CollapsingToolbarLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        // This Toolbar is the one the activity installs as its support action bar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mHeaderCoverImage = Utils.findRequiredViewAsType(source, R.id.header_cover_image, "field 'mHeaderCoverImage'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtCooker = Utils.findRequiredViewAsType(source, R.id.txt_cooker, "field 'mTxtCooker'", TextView.class);
        target.mTxtItems = Utils.findRequiredViewAsType(source, R.id.txt_items, "field 'mTxtItems'", TextView.class);
        target.mTxtMeals = Utils.findRequiredViewAsType(source, R.id.txt_meals, "field 'mTxtMeals'", TextView.class);
        target.mTxtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'mTxtDelivery'", TextView.class);
        target.mRatingChef = Utils.findRequiredViewAsType(source, R.id.rating_chef, "field 'mRatingChef'", RatingBar.class);
        target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContentDetailsActivity target = this.target;
        // Fails fast when bindings were already cleared, rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view hierarchy be collected even if the activity object
        // lingers.
        target.mToolbarCollapsing = null;
        target.mAppbar = null;
        target.mToolbar = null;
        target.mHeaderCoverImage = null;
        target.mTxtTitle = null;
        target.mTxtCooker = null;
        target.mTxtItems = null;
        target.mTxtMeals = null;
        target.mTxtDelivery = null;
        target.mRatingChef = null;
        target.mTxtPrice = null;
    }
}
