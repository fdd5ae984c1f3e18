/*
 * Binds SplashActivity's imgLogo field to the img_logo view and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set when it runs. Unbind drops its target first, so a second call finds null and
 * throws.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import com.talnelio.customer.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the splash logo. Unbind clears it and may run only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Throws when img_logo is absent or is not an ImageView; the quoted field name appears in
        // that error.
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes the next unbind fail instead of running twice.
        this.target = null;

        target.imgLogo = null;
    }
}
