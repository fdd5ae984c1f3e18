/*
 * Connects an ImagePreview's bound fields to views in the inflated layout and routes save-button
 * taps to onViewClicked, then reverses both in unbind. The save button is looked up once and
 * serves both as the btnSave field, after a checked cast to Button, and as the click source.
 * unbind nulls the five view fields, removes the listener and clears the target, and throws if it
 * is called a second time.
 */
package com.talnelio.customer.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class ImagePreview_ViewBinding implements Unbinder {
    private ImagePreview target;

    /**
     * Kept so unbind can detach the click listener from the save button.
     */
    private View view2131296331;

    @UiThread
    public ImagePreview_ViewBinding(final ImagePreview target, View source) {
        this.target = target;

        View view;
        target.mHeaderCoverImage = Utils.findRequiredViewAsType(source, R.id.iv_food_preview, "field 'mHeaderCoverImage'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.mTxtDetais = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'mTxtDetais'", TextView.class);
        target.mTxtCookName = Utils.findRequiredViewAsType(source, R.id.txt_cook_name, "field 'mTxtCookName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        // castView throws if the view under btn_save is not a Button.
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131296331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePreview target = this.target;
        // A cleared target means unbind already ran for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderCoverImage = null;
        target.txtTitle = null;
        target.mTxtDetais = null;
        target.mTxtCookName = null;
        target.btnSave = null;

        view2131296331.setOnClickListener(null);
        view2131296331 = null;
    }
}
