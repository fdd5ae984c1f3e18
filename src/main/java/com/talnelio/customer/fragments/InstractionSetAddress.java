/*
 * Overlay fragment that slides a pointer image into view when its layout is created and removes
 * itself from the activity's support fragment manager when the cancel icon or the surrounding
 * layout is tapped. ButterKnife must bind before the animation starts, because mIvpoint is null
 * until binding sets it.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.interfaces.Callback;

public class InstractionSetAddress extends BaseFragment {
    @BindView(R.id.iv_cancel)
    ImageView mIvCancel;
    Callback mCallback;
    @BindView(R.id.iv_point)
    ImageView mIvpoint;
    private View rootView;
    @BindView(R.id.rl_main)
    RelativeLayout mRlMain;

    public Fragment newInstance(Callback callback) {
        Fragment fragment = new InstractionSetAddress();
        mCallback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_instraction_set_address, container, false);
        init();
        return rootView;
    }

    private void init() {
        ButterKnife.bind(this, rootView);
        // Loads the slide animation resource against the activity and starts it on the bound
        // pointer image.
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide);
        mIvpoint.startAnimation(anim);
    }

    @OnClick(R.id.iv_cancel)
    void removeFragment() {
        // commit schedules the removal on the fragment manager rather than running it at once.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.rl_main)
    void mainLayout() {
        // A tap anywhere on the root layout dismisses the overlay in the same way as the cancel
        // icon does.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

}
