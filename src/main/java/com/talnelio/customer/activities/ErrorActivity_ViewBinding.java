/*
 * Attaches the activity's reTry method to clicks on btn_retry through a debouncing listener, so
 * rapid repeat taps are suppressed, and detaches it in unbind. The button is not stored on the
 * activity; only this binding keeps a reference to it, for unbind.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ErrorActivity_ViewBinding implements Unbinder {
    private ErrorActivity target;

    private View retryButtonView;

    @UiThread
    public ErrorActivity_ViewBinding(ErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
        this.target = target;

        View view;
        // The description names the method, so a missing button's error says which binding failed.
        view = Utils.findRequiredView(source, R.id.btn_retry, "method 'reTry'");
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reTry();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ErrorActivity target = this.target;
        // A second unbind throws instead of running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}
