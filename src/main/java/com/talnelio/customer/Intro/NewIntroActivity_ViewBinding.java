/*
 * Wires NewIntroActivity's logo image, view pager, tab-style dot indicator and register and login
 * buttons to their layout views. Clicks on both buttons go to the activity's single onViewClicked
 * handler. The constructor fills the activity's fields and keeps its own references to the two
 * button views, so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run only once.
 */
package com.talnelio.customer.Intro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class NewIntroActivity_ViewBinding implements Unbinder {
    private NewIntroActivity target;

    /**
     * Held here because unbind nulls target.btnRegister before it clears the listener.
     */
    private View btnRegisterView;

    private View btnLoginView;

    @UiThread
    public NewIntroActivity_ViewBinding(NewIntroActivity target) {
        // Binds against the window's decor view, so setContentView must already have run or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewIntroActivity_ViewBinding(final NewIntroActivity target, View source) {
        this.target = target;

        View view;
        target.ivTalnelioLogo = Utils.findRequiredViewAsType(source, R.id.iv_talnelio_logo, "field 'ivTalnelioLogo'", ImageView.class);
        target.walkthroughViewpager = Utils.findRequiredViewAsType(source, R.id.walkthrough_viewpager, "field 'walkthroughViewpager'", ViewPager.class);
        target.itemDots = Utils.findRequiredViewAsType(source, R.id.item_dots, "field 'itemDots'", TabLayout.class);
        // Looked up as a plain View so the same reference can fill the typed field and take the
        // listener. The description names both uses, so an error for a missing view says which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        // The debouncing listener suppresses rapid repeat clicks. The clicked view is passed on,
        // so the shared handler receives which button fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewIntroActivity target = this.target;
        // A second unbind fails fast instead of touching an activity that has already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTalnelioLogo = null;
        target.walkthroughViewpager = null;
        target.itemDots = null;
        target.btnRegister = null;
        target.btnLogin = null;

        // Clearing the listeners drops the anonymous classes' references to the activity, so a
        // button view that is still retained cannot keep the activity alive.
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
