/*
 * Wires PhoneVerificationActivity's annotated fields and two click handlers to the views of its
 * layout, and reverses that on unbind. The constructor looks up every view by id, fails if one is
 * missing or of another type, and stores it in the matching activity field. It keeps the two
 * buttons so their listeners can be removed later. Clicks on the save button call savePhone, and
 * clicks on the resend button call resendCode. unbind nulls all eleven fields and both listeners,
 * and may run only once.
 */
package com.talnelio.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelio.customer.R;

public class PhoneVerificationActivity_ViewBinding implements Unbinder {
    private PhoneVerificationActivity target;

    /**
     * Kept so that unbind can detach the click listeners.
     */
    private View viewBtnSave;
    private View viewBtnReSend;

    @UiThread
    public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
        // Binds against the window's decor view, which holds the layout set by setContentView
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type, so layout ids and fields must stay in step.
        target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mLayoutParent'", RelativeLayout.class);
        target.mLayoutTimeoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutTimeoutProgress, "field 'mLayoutTimeoutProgress'", RelativeLayout.class);
        target.mTimerProgressBar = Utils.findRequiredViewAsType(source, R.id.timerProgressBar, "field 'mTimerProgressBar'", ProgressBar.class);
        target.mTxtProgressIndicator = Utils.findRequiredViewAsType(source, R.id.txtProgressIndicator, "field 'mTxtProgressIndicator'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTxtDescription'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        // One lookup serves both the field and the click handler, hence the combined description
        // used in any error message.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mTxtSave' and method 'savePhone'");
        target.mTxtSave = Utils.castView(view, R.id.btn_save, "field 'mTxtSave'", Button.class);
        viewBtnSave = view;
        // Debouncing drops a quick second tap, so one press triggers the save handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.savePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_re_send, "field 'mTxtReSend' and method 'resendCode'");
        target.mTxtReSend = Utils.castView(view, R.id.btn_re_send, "field 'mTxtReSend'", Button.class);
        viewBtnReSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resendCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhoneVerificationActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutParent = null;
        target.mLayoutTimeoutProgress = null;
        target.mTimerProgressBar = null;
        target.mTxtProgressIndicator = null;
        target.mIvIcon = null;
        target.mTxtTitle = null;
        target.mTxtDescription = null;
        target.mProgressBar = null;
        target.mEditPhone = null;
        target.mTxtSave = null;
        target.mTxtReSend = null;

        // Removing the listeners stops the buttons from calling into the destroyed activity.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewBtnReSend.setOnClickListener(null);
        viewBtnReSend = null;
    }
}
