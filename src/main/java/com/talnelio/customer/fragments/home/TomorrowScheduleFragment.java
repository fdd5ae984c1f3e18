/*
 * Lists menu schedules in a RecyclerView using two network calls where the second depends on the
 * first. onCreateView binds the views through init, which reads the optional "param" argument and
 * then starts initItemsList. That method refreshes the session map, fetches the delivery address
 * and, only on success, requests schedules: for a non-empty param, by param and the date that
 * DateGenerator gives for offset 1, otherwise through GetMenuschedulesFromTodayToAbove with 1.
 * Every returned schedule is shown unfiltered, and both subscriptions share one
 * CompositeDisposable that onDestroyView clears.
 */
package com.talnelio.customer.fragments.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.ContentListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.response.address.Address;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.pojo.response.menus.schedule.MenuScheduleResponse;
import com.talnelio.customer.preferences.SessionManager;
import com.talnelio.customer.utils.DateGenerator;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TomorrowScheduleFragment extends BaseFragment {

    /**
     * These views are null until init calls ButterKnife.bind, which init does before
     * initItemsList.
     */
    @BindView(R.id.txtHint)
    TextView txtHint;

    @BindView(R.id.rv_empty)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerFoodList;

    @BindView(R.id.btn_load_more)
    Button mBtnLoadMore;

    private View rootView;
    /**
     * A null or empty value selects the GetMenuschedulesFromTodayToAbove request, which ignores
     * both param and the date.
     */
    private String param;
    /**
     * This one list instance is passed to the adapter and refilled in place on each response.
     */
    private List<MenuSchedule> foodMenuList = new ArrayList<>();
    private LinearLayoutManager verticalLayoutManager;
    private ContentListAdapter contentListAdapter;
    private CartDB cartDB;
    /**
     * Assigned on success but not read by either schedule request in this class.
     */
    Address address;
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Returns a separate new fragment with stringMenus stored under "param"; the instance it is
     * called on is not changed.
     */
    public Fragment newInstance(String stringMenus) {
        Fragment fragment = new TomorrowScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", stringMenus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_empty, container, false);
        // Passed to the adapter; unlike in the today fragment, an empty result does not empty it.
        cartDB = new CartDB(getActivity());

        init();

        return rootView;
    }

    private void init() {
        ButterKnife.bind(this, rootView);

        if (getArguments() != null && getArguments().getString("param") != null) {
            param = getArguments().getString("param");
        }

        // Starts loading only after the views are bound and param is read.
        initItemsList();
    }

    public void initItemsList() {
        foodMenuList.clear();

        contentListAdapter = new ContentListAdapter(getActivity(), foodMenuList, false, cartDB);
        verticalLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerFoodList.setLayoutManager(verticalLayoutManager);
        mRecyclerFoodList.setHasFixedSize(true);
        mRecyclerFoodList.setAdapter(contentListAdapter);
        // Reloads the session map into the inherited fields before the meal_id and
        // delivery_address_id lookups below read them.
        sessionManager = new SessionManager(getActivity());
        sessionHashMap = sessionManager.getUserDetails();
        hideProgressDialog();
        mProgressBar.setVisibility(View.VISIBLE);
        mRelativeLayout.setVisibility(View.GONE);

        // The results are delivered on the main thread; doOnError hides the dialog before the
        // error consumer runs.
        disposable.add(TalnelioServiceFactory.
                createService(TalnelioService.class).
                GetFullAddress(tokenHashMap.get("access_token"), sessionHashMap.get("delivery_address_id")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnError(throwable -> hideProgressDialog()).
                subscribe(fullAddress -> {
                    // The progress dialog is not hidden here, only the inline progress bar.
                    mProgressBar.setVisibility(View.GONE);

                    // When status is false, nothing further is requested and the empty view stays
                    // hidden.
                    if (fullAddress.isStatus()) {
                        address = fullAddress.getData();
                        // Offset 1 is passed to DateGenerator, whereas the today fragment passes
                        // 0; the date is used only in the param branch.
                        String tomorrowDate = new DateGenerator().getDate(1);
                        Single<MenuScheduleResponse> requestScheduleSingle;
                        if (param != null && !param.isEmpty()) {
                            requestScheduleSingle = TalnelioServiceFactory.
                                    createService(TalnelioService.class).
                                    GetMenuSchedulByCookIdAndDate(tokenHashMap.get("access_token"), sessionHashMap.get("meal_id"), param, tomorrowDate);
                        } else {
                            requestScheduleSingle = TalnelioServiceFactory.
                                    createService(TalnelioService.class).
                                    GetMenuschedulesFromTodayToAbove(tokenHashMap.get("access_token"), 1);
                        }

                        // Shown again because the address handler hid it above.
                        mProgressBar.setVisibility(View.VISIBLE);

                        disposable.add(requestScheduleSingle.
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                doOnError(throwable -> hideProgressDialog()).
                                subscribe(response -> {
                                    if (response.isStatus()) {
                                        if (foodMenuList != null) {
                                            foodMenuList.clear();
                                        }

                                        // Adds every schedule from the response as is, without the
                                        // quantity or time checks that the today fragment applies.
                                        foodMenuList.addAll(response.getData());
                                        contentListAdapter.setData(foodMenuList);

                                        // An empty but successful result shows the empty view and
                                        // leaves the cart untouched.
                                        if (foodMenuList.size() < 1) {
                                            mRelativeLayout.setVisibility(View.VISIBLE);
                                        }

                                        hideProgressDialog();
                                        mProgressBar.setVisibility(View.GONE);
                                    } else {
                                        hideProgressDialog();
                                        mProgressBar.setVisibility(View.GONE);
                                        mRelativeLayout.setVisibility(View.VISIBLE);
                                    }
                                }, throwable -> {
                                    hideProgressDialog();
                                    mProgressBar.setVisibility(View.GONE);
                                    mRelativeLayout.setVisibility(View.VISIBLE);
                                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), throwable), Toast.LENGTH_LONG);
                                }));
                    }
                }, throwable -> {
                    hideProgressDialog();
                    mProgressBar.setVisibility(View.GONE);
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), throwable), Toast.LENGTH_LONG);
                }));
    }

    @OnClick(R.id.btn_load_more)
    public void loadMoreContents() {
        // Fetches nothing; it only redraws the current list and scrolls to its end.
        contentListAdapter.notifyDataSetChanged();
        int INDEX = foodMenuList.size() - 1;
        // An empty list has no last item to scroll to.
        if (INDEX >= 0)
            mRecyclerFoodList.smoothScrollToPosition(INDEX);
        Toast.makeText(getActivity(), "New content loaded!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The address and schedule requests end with the view they fill.
        disposable.clear();
    }
}
