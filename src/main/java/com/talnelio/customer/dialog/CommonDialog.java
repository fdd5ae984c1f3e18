/*
 * Confirm-or-cancel dialog fragment. The title and subtitle travel in its arguments, and init
 * shows them after binding the layout. The yes and no buttons report through one of two listener
 * interfaces, which the caller sets with setClickListener or setClickPositiveListener. Before the
 * view is built, the caller may call isPositive(true) to hide the no button. The answered flag
 * links the button handlers to onDestroyView, which treats a teardown without an answer as
 * disagreement.
 */
package com.talnelio.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnelio.customer.R;

public class CommonDialog extends DialogFragment {

    @BindView(R.id.btn_yes)
    Button mBtnyes;
    @BindView(R.id.btn_no)
    Button mBtnNo;
    @BindView(R.id.txtSubtitle)
    TextView mTxtSubTitle;
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;

    /**
     * Read only in init, so isPositive must be called before onCreateView for the no button to be
     * hidden.
     */
    private boolean isPositive;
    /**
     * Set by either button so onDestroyView skips its own disagree call once the user has
     * answered.
     */
    private boolean answered;
    private String title;
    private String subTitle;
    private Animation animSlide;
    private Unbinder unbinder;
    private View rootView;

    public CommonDialog() {
        isPositive = false;
    }

    /**
     * Two-way listener; when set, it also receives the disagree call on an unanswered teardown.
     */
    public interface OnListener {
        void onAgreeListener();

        void onDisAgreeListener();
    }

    /**
     * Yes-only listener, used by exitDialog only when no OnListener is set.
     */
    public interface OnPositiveListener {
        void onAgreeListener();
    }

    private OnListener listener;
    private OnPositiveListener positiveListener;


    /**
     * Builds a fresh CommonDialog rather than configuring this one; the returned instance carries
     * title and subTitle under those keys, which init reads back.
     */
    public Fragment newInstance(String title, String subTitle) {
        CommonDialog f = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("subTitle", subTitle);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the Dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The slide animation is set on the Dialog window's attributes, not on the content view.
        dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationSlide_Window;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.item_exit_dialog, container);
        init();
        return rootView;
    }

    private void init() {
        // Binding must come first, because the steps below use mBtnNo and the text views, which
        // are null until bound.
        unbinder = ButterKnife.bind(this, rootView);

        if (isPositive) {
            mBtnNo.setVisibility(View.GONE);
        }

        // With no arguments or a null title, the layout's own text stays; the subtitle check below
        // works the same way.
        if (getArguments() != null && getArguments().getString("title") != null) {
            title = getArguments().getString("title");
            mTxtTitle.setText(title);
        }

        if (getArguments() != null && getArguments().getString("subTitle") != null) {
            subTitle = getArguments().getString("subTitle");
            mTxtSubTitle.setText(subTitle);
        }
    }

    public void setClickListener(OnListener eventListener) {
        listener = eventListener;
    }

    public void setClickPositiveListener(OnPositiveListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @OnClick(R.id.btn_no)
    public void closeDialog() {
        // Marks the dialog as answered so the later teardown does not add a second disagree call.
        answered = true;
        // Neither button handler calls dismiss; closing the dialog is left to the listener.
        listener.onDisAgreeListener();
    }

    @OnClick(R.id.btn_yes)
    public void exitDialog() {
        answered = true;
        // An OnListener takes precedence when both are set, and positiveListener then never hears
        // the tap.
        if (listener != null) {
            listener.onAgreeListener();
        } else {
            positiveListener.onAgreeListener();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners, so no bound view may be used after this
        // point.
        unbinder.unbind();
        // A view teardown with no button tapped (back, a tap outside) reports disagree to a set
        // OnListener.
        if (listener != null && !answered)
            listener.onDisAgreeListener();
    }

    public void isPositive(boolean isPositive) {
        this.isPositive = isPositive;
    }
}
