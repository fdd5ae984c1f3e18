/*
 * Shows a signed-out user the walkthrough pages in a pager with a dot indicator, then sends them
 * on to sign-in or phone verification. onCreate inflates the layout, binds the annotated fields
 * with ButterKnife, gives the pager an IntroAdapter and ties the dot tabs to it. The click handler
 * picks the next screen by the clicked view's id.
 */
package com.talnelio.customer.Intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talnelio.customer.R;
import com.talnelio.customer.activities.PhoneVerificationActivity;
import com.talnelio.customer.activities.SignInActivity;
import com.talnelio.customer.adapters.IntroAdapter;
import com.talnelio.customer.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The welcome screen of a signed-out user: three pages with dots, Login and Register.
 */
public class NewIntroActivity extends BaseActivity {

    @BindView(R.id.iv_talnelio_logo)
    ImageView ivTalnelioLogo;
    @BindView(R.id.walkthrough_viewpager)
    ViewPager walkthroughViewpager;
    @BindView(R.id.item_dots)
    TabLayout itemDots;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_intro);
        // Must follow setContentView: ButterKnife looks the ids up in the inflated layout, and the
        // fields stay null until this runs.
        ButterKnife.bind(this);

        walkthroughViewpager.setAdapter(new IntroAdapter(getSupportFragmentManager()));
        // Passing true makes the dots follow the adapter, so their count always matches the number
        // of pages.
        itemDots.setupWithViewPager(walkthroughViewpager, true);
    }

    /**
     * Sign-in and phone verification lead back here on Back, so this screen closes.
     */
    @OnClick({R.id.btn_register, R.id.btn_login})
    public void onViewClicked(View view) {
        // Only btn_login opens sign-in; any other id, here btn_register, falls to phone
        // verification.
        if (view.getId() == R.id.btn_login) {
            startActivity(new Intent(this, SignInActivity.class));
        } else {
            startActivity(new Intent(this, PhoneVerificationActivity.class));
        }
        finish();
    }
}
