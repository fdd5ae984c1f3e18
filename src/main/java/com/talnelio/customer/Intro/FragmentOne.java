/*
 * Supplies a stateless support-library fragment whose whole view is the fragment_intro_one layout.
 * It keeps no fields and changes nothing in the platform lifecycle.
 */
package com.talnelio.customer.Intro;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnelio.customer.R;

public class FragmentOne extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the layout's root parameters resolve
        // against it.
        return inflater.inflate(R.layout.fragment_intro_one, container, false);
    }
}
