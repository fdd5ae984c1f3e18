/*
 * The cook-info tab: it fills fragment_info's description and speciality from the cook in a
 * UserWithPoint. newInstance stores that object in a plain field, and onCreateView reads it
 * through a generated FragmentInfoBinding.
 */
package com.talnelio.customer.fragments.chef;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.databinding.FragmentInfoBinding;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.pojo.response.user.User;

/**
 * The INFO tab of chef details: the cook's description and speciality.
 */
public class InfoFragment extends BaseFragment {

    private UserWithPoint mUserWithPoint;

    public static Fragment newInstance(UserWithPoint userWithPoint) {
        InfoFragment fragment = new InfoFragment();
        // Kept in memory only, not in arguments, so the fragment must be created through
        // newInstance before its view is built.
        fragment.mUserWithPoint = userWithPoint;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the returned root is added by the fragment manager.
        FragmentInfoBinding binding = FragmentInfoBinding.inflate(inflater, container, false);
        User cook = mUserWithPoint.getCookInfo();
        // A null description or speciality leaves the text view empty.
        binding.tvDescription.setText(cook.getDescription());
        binding.tvUserSpecialized.setText(cook.getSpecialized());
        return binding.getRoot();
    }
}
