/*
 * Displays a dialog whose title text comes from a "param" string argument, used as a loading
 * indicator. newInstance stores the string in the arguments. onCreateView inflates the layout, and
 * init binds the title view and sets its text when the argument is present. The binding is made in
 * init and released in onDestroyView, so each created view is bound once and unbound once.
 */
package com.talnelio.customer.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.R;

public class LoadingDialog extends DialogFragment {
    private View rootView;
    private Unbinder unbinder;
    private OnCancelListener listener;
    private Animation animSlide;
    private String param;
    @BindView(R.id.txttitle)
    TextView mTxtTitle;



    public LoadingDialog() {
        // Required empty public constructor
    }

    /**
     * Called on an existing instance, but returns a new LoadingDialog carrying the text under
     * "param".
     */
    public Fragment newInstance(String parm1) {
        LoadingDialog fragment=new LoadingDialog();
        Bundle args=new Bundle();
        args.putString("param",parm1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the DialogStyle theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.loading_dialog, container);
        init();


        return rootView;
    }

    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
        // When the argument is absent, the title keeps the text from the layout.
        if(getArguments()!=null && getArguments().getString("param")!=null){
            param=getArguments().getString("param");
            mTxtTitle.setText(param);
        }



    }



    @Override
    public void onResume() {
        super.onResume();


    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No null check here, so this relies on onCreateView having run init for this view.
        unbinder.unbind();
    }

    public interface OnCancelListener {
        void onCancelListener();
    }
}
