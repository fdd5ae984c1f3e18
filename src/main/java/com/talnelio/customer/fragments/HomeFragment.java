/*
 * Home screen fragment that inflates its layout, binds the app bar with ButterKnife and holds
 * event-bus subscriptions in a CompositeDisposable. onCreate must run before the view is built,
 * because it sets the application reference and the cart database that later methods read.
 * onCreateView creates the disposable and subscribes. onDestroyView disposes it and dismisses any
 * dialog still open. One-time prompts are gated by flags kept on the application object, and each
 * method clears its flag the first time it sees it set.
 */
package com.talnelio.customer.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.TalnelioApplication;
import com.talnelio.customer.R;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.dialog.LocationDialog;
import com.talnelio.customer.dialog.MealDialog;
import com.talnelio.customer.reactivex.RxEventBus;

import io.reactivex.disposables.CompositeDisposable;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    private View rootView;
    private String param;
    private TalnelioApplication mApp;
    private CompositeDisposable disposable;
    private CartDB cartDB;
    private int DIALOG_POPUP_DELAY = 1000;
    private MealDialog mealDialog;
    private LocationDialog locationDialog;

    /**
     * An instance method, but it returns a new HomeFragment. The string goes into the arguments
     * Bundle so that it survives the system re-creating the fragment.
     */
    public Fragment newInstance(String param) {
        Fragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is cast, so the application class must be TalnelioApplication or
        // this throws ClassCastException.
        mApp = ((TalnelioApplication) getActivity().getApplicationContext());
        // The cart database handle is tied to the hosting activity's context.
        cartDB = new CartDB(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        init();
        return rootView;
    }


    private void init() {
        // Binding has to follow the inflate in onCreateView, because ButterKnife looks the app bar
        // up inside rootView.
        ButterKnife.bind(this, rootView);
        // param is only overwritten when the key is present, so with no arguments it keeps its
        // earlier value, which is null on first use.
        if (getArguments() != null) {
            if (getArguments().getString("param") != null) {
                param = getArguments().getString("param");
            }
        }
        // A new composite is made for every view because a disposed CompositeDisposable also
        // disposes anything added to it later.
        disposable = new CompositeDisposable();
        setObservers();

    }

    /**
     * Relies on init having created disposable first; the subscription is held there so that
     * onDestroyView ends it.
     */
    public void setObservers() {

        disposable.add(RxEventBus
                .getInstance()
                .getClickListener()
                .subscribe(event -> {
                }));

    }

    /**
     * Not cancelable, so the user must choose: Settings opens the system location settings screen,
     * and Cancel closes the dialog.
     */
    private void promptEnableGPS() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("GPS is settings");
        builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");

        builder.setPositiveButton("Settings", (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getActivity().startActivity(intent);

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.setCancelable(false);
        builder.show();
    }

    @SuppressLint("MissingPermission")
    private void checkCurrentLocation() {
    }

    private void promptToSaveLocation(String mAddress) {
        // Clearing the application-wide flag makes later calls skip this prompt until something
        // sets the flag again.
        if (mApp.isShowLocationSaveDialog()) {
            mApp.setShowLocationSaveDialog(false);
        }

    }

    private void promptToSaveMenuType() {
        // The flag is cleared before the dialog is built, so the dialog is offered at most once
        // per setting of the flag.
        if (mApp.isShowMenuSaveDialog()) {
            mApp.setShowMenuSaveDialog(false);
            // Skips the dialog when the fragment has no activity, which happens when it is
            // detached.
            if (getActivity() != null && getChildFragmentManager() != null) {
                mealDialog = (MealDialog) new MealDialog().newInstance("");
                mealDialog.show(getChildFragmentManager(), mealDialog.getClass().getName());
                mealDialog.setCancelable(false);
                // The confirm listener dismisses the dialog itself; because it is not cancelable,
                // this is the only way out apart from the view being destroyed.
                mealDialog.setClickListener(() -> {
                    mealDialog.dismiss();
                    Toast.makeText(getActivity(), "Menu saved!", Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each field is null-checked because the dialogs exist only after they have been shown,
        // and disposable exists only after a view was created.
        if (disposable != null) disposable.dispose();
        if (locationDialog != null) locationDialog.dismiss();
        if (mealDialog != null) mealDialog.dismiss();
    }

}
