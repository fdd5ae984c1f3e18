/*
 * Inflates the about-us layout without attaching it to the container, leaving that to the fragment
 * manager.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;

/**
 * Shows the about-us layout only, as FaqFragment shows the FAQ.
 */
public class AboutUsFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
