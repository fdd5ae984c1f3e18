/*
 * Shows the stored user profile: photo, name, email, phone and three saved addresses, all read
 * from the session each time the view is created. The edit button passes control back through the
 * callback given to newInstance. That callback is kept in a static field, so every instance of
 * this fragment shares it.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.interfaces.IProfileCallback;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.utils.glide.GlideImageView;
import com.talnelio.customer.utils.glide.GlideLoader;

public class ProfileDetailsFragment extends BaseFragment {

    private View rootView;
    /**
     * Because this field is static, it outlives the instance, and replaceEditProfile uses it even
     * for a fragment recreated through the empty constructor. It stays null until newInstance has
     * run.
     */
    private static IProfileCallback mCallback;
    private static UserWithPoint mUserWithPoint;


    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_email)
    TextView mTvEmail;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_home_address)
    TextView mTvHomeAddress;
    @BindView(R.id.tv_office_address)
    TextView mTvOficeAddress;
    @BindView(R.id.tv_others_address)
    TextView mTvOthersAddress;
    @BindView(R.id.img_profile)
    GlideImageView mIvProfile;


    /**
     * newInstance creates the fragment here; the system re-creates it through this constructor.
     */
    public ProfileDetailsFragment() {
    }


    /**
     * @return @{@link ProfileDetailsFragment} new instance
     */
    public static Fragment newInstance(IProfileCallback callback) {
        Fragment fragment = new ProfileDetailsFragment();
        mCallback = callback;
        return fragment;
    }

    /**
     * @param inflater           layout inflater
     * @param container          view group container
     * @param savedInstanceState bundle
     * @return profile details view
     */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.talnelio.customer.R.layout.fragment_profile_details, container, false);
        init();
        return rootView;
    }

    /**
     * init method
     */

    private void init() {
        ButterKnife.bind(this, rootView);
        // The session is reloaded on every view creation, so values saved elsewhere, such as a
        // name and phone updated through sessionManager.updateProfile, appear when the view is
        // rebuilt.
        sessionHashMap = sessionManager.getUserDetails();

        // The session's RootUrl entry is used as the address of the profile image, which is loaded
        // as a cached circle.
        GlideLoader.loadCircularCachedImage(getContext(), mIvProfile, sessionHashMap.get("RootUrl"));
        mTvUserName.setText(sessionHashMap.get("FullName"));
        mTvEmail.setText(sessionHashMap.get("email"));
        mTvUserPhone.setText(sessionHashMap.get("phone"));
        // Each address id becomes a long: a missing entry or the text "null" gives 0L, and "15"
        // gives 15L; any other non-numeric text makes parseLong throw.
        mTvHomeAddress.setText(getFullAddressFromLocal(sessionHashMap.get("HomeAddressId") != null && !sessionHashMap.get("HomeAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("HomeAddressId")) : 0L));
        mTvOficeAddress.setText(getFullAddressFromLocal(sessionHashMap.get("OfficeAddressId") != null && !sessionHashMap.get("OfficeAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("OfficeAddressId")) : 0L));
        mTvOthersAddress.setText(getFullAddressFromLocal(sessionHashMap.get("OtherAddressId") != null && !sessionHashMap.get("OtherAddressId").equals("null") ? Long.parseLong(sessionHashMap.get("OtherAddressId")) : 0L));

    }

    @OnClick(R.id.btn_edit)
    public void replaceEditProfile() {
        mCallback.replaceEditProfile();
    }
}
