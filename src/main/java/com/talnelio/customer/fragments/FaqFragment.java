/*
 * Shows the FAQ layout: newInstance stores a "param" string in the arguments, onCreateView
 * inflates the layout and binds it through init, and onDestroy releases the binding.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;

public class FaqFragment extends BaseFragment {
    private String param;
    private View rootView;
    private Unbinder unbinder;

    /**
     * Returns a new fragment rather than this one, carrying value under "param" in its arguments.
     */
    public Fragment newInstance(String value) {
        FaqFragment fragment = new FaqFragment();
        Bundle args = new Bundle();
        args.putString("param", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_faq, container, false);

        init();

        return rootView;
    }

    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreateView never ran, for example when the fragment is
        // destroyed before its view is created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
