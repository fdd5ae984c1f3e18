/*
 * Hosts the profile screens in one content frame, starting with the details view and switching to
 * the edit view through the callback interface it implements. initFragment replaces whatever
 * fragment is in the frame. The edit view is pushed on the back stack so back returns to details;
 * details is not pushed, so it stays the base.
 */
package com.talnelio.customer.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseActivity;
import com.talnelio.customer.fragments.ProfileDetailsFragment;
import com.talnelio.customer.fragments.ProfileEditFragment;
import com.talnelio.customer.interfaces.IProfileCallback;

public class ProfileActivity extends BaseActivity implements IProfileCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        replaceDetailsProfile();
    }

    public void initFragment(Fragment fragment, boolean isAddToBackStack) {

        // A null fragment leaves the frame unchanged.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment);

            if (isAddToBackStack) {
                transaction.addToBackStack("");
            }
            transaction.commit();
        }
    }

    @Override
    public void replaceEditProfile() {
        initFragment(ProfileEditFragment.newInstance(), true);
    }

    @Override
    public void replaceDetailsProfile() {
        // Passes this activity, as the callback implementation, to the details fragment.
        initFragment(ProfileDetailsFragment.newInstance(ProfileActivity.this), false);
    }
}
