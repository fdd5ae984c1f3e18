/*
 * Lists the menu schedules for the date that DateGenerator returns for offset 0, using two network
 * calls where the second depends on the first. onCreateView binds the views and reads the optional
 * "param" argument, then initItemsList fetches the delivery address and, only if that succeeds,
 * requests schedules either by param (when non-empty) or by meal and the address's business zone.
 * Schedules for which DateUtils.isCrossedExpiredTime is true, or that have no quantity left, are
 * dropped and shown only through the hint text, and a result with nothing left also empties the
 * cart. Both subscriptions go into one CompositeDisposable, which onDestroyView clears.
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

import com.talnelio.customer.Configurations;
import com.talnelio.customer.R;
import com.talnelio.customer.adapters.ContentListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.database.db.CartDB;
import com.talnelio.customer.pojo.response.address.Address;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.pojo.response.menus.schedule.MenuScheduleResponse;
import com.talnelio.customer.utils.DateGenerator;
import com.talnelio.customer.utils.DateUtils;
import com.talnelio.customer.utils.StringSplitter;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TodayScheduleFragment extends BaseFragment {

    /**
     * These five views stay null until init calls ButterKnife.bind, so initItemsList must not run
     * before init.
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
     * Stays null when the argument is missing; a null or empty value makes the meal-and-zone
     * request run instead of the one that takes param.
     */
    private String param;
    /**
     * The same list instance is given to the adapter and later refilled in place, so the adapter
     * and loadMoreContents always see its current contents.
     */
    private List<MenuSchedule> foodMenuList = new ArrayList<>();
    private LinearLayoutManager verticalLayoutManager;
    private ContentListAdapter contentListAdapter;
    private CartDB cartDB;
    /**
     * Set from the address response; only its business zone id is read, and only in the branch
     * where param is empty.
     */
    Address address;
    /**
     * Cleared in onDestroyView rather than disposed, so it still accepts new requests if the view
     * is created again.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Called on an existing instance but builds and returns a separate fragment carrying
     * stringMenus under "param"; the instance it is called on is left unchanged.
     */
    public Fragment newInstance(String stringMenus) {
        Fragment fragment = new TodayScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", stringMenus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_empty, container, false);
        // A new CartDB for each view; the adapter uses it, and the schedule handler empties it
        // when no schedule is left.
        cartDB = new CartDB(getActivity());

        // init must come first because initItemsList uses the views that init binds.
        init();
        initItemsList();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        ButterKnife.bind(this, rootView);

        if (getArguments() != null && getArguments().getString("param") != null) {
            param = getArguments().getString("param");
        }
    }

    public void initItemsList() {
        // Emptied so that a repeated call does not show rows from a previous load.
        foodMenuList.clear();

        contentListAdapter = new ContentListAdapter(getActivity(), foodMenuList, false, cartDB);
        verticalLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerFoodList.setLayoutManager(verticalLayoutManager);
        mRecyclerFoodList.setHasFixedSize(true);
        mRecyclerFoodList.setAdapter(contentListAdapter);
        // Hides the dialog from BaseFragment and uses the inline progress bar for the load
        // instead.
        hideProgressDialog();
        mProgressBar.setVisibility(View.VISIBLE);
        mRelativeLayout.setVisibility(View.GONE);

        // The token and delivery address id come from maps not declared in this class; the work
        // runs on the io scheduler and results come back on the main thread, and doOnError hides
        // the dialog before the error consumer below runs.
        disposable.add(TalnelioServiceFactory.
                createService(TalnelioService.class).
                GetFullAddress(tokenHashMap.get("access_token"), sessionHashMap.get("delivery_address_id")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                doOnError(throwable -> hideProgressDialog()).
                subscribe(fullAddress -> {
                    hideProgressDialog();
                    mProgressBar.setVisibility(View.GONE);

                    // When status is false, no schedule request is made and the empty view stays
                    // hidden.
                    if (fullAddress.isStatus()) {
                        address = fullAddress.getData();

                        String todayDate=new DateGenerator().getDate(0);

                        Single<MenuScheduleResponse> requestTodayScheduleSingle;
                        // A non-empty param is passed as the third argument of
                        // GetMenuSchedulByCookIdAndDate; otherwise the request uses uid, meal_id
                        // and the zone id of the fetched address.
                        if (param != null && !param.isEmpty()) {
                            requestTodayScheduleSingle = TalnelioServiceFactory.
                                    createService(TalnelioService.class).
                                    GetMenuSchedulByCookIdAndDate(tokenHashMap.get("access_token"), sessionHashMap.get("meal_id"), param, todayDate);
                        } else {
                            requestTodayScheduleSingle = TalnelioServiceFactory.
                                    createService(TalnelioService.class).
                                    getMenuSchedulByMealAndZoneWithDate(tokenHashMap.get("access_token"), sessionHashMap.get("uid"), sessionHashMap.get("meal_id"), String.valueOf(address.getmBusinessZoneId()),todayDate);
                        }

                        // Shown again because the address handler hid it just above.
                        mProgressBar.setVisibility(View.VISIBLE);

                        disposable.add(requestTodayScheduleSingle.
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                doOnError(throwable -> hideProgressDialog()).
                                subscribe(response -> {
                                    if (response.isStatus()) {
                                        if (foodMenuList != null)
                                            foodMenuList.clear();

                                        for (MenuSchedule menuSchedule : response.getData()) {
                                            // Worked example: quantity 5 with 5 already ordered
                                            // gives 0, so the item is dropped; quantity 5 with 3
                                            // ordered gives 2, so it is kept if its time check
                                            // also passes.
                                            int availableQty = menuSchedule.getMSchedule().getQuantity() - menuSchedule.getMSchedule().getOrderQuantity();
                                            String date = menuSchedule.getMSchedule().getDate();
                                            String startTime = menuSchedule.getMSchedule().getmMealTimes().getmStartTime();
                                            // Parsed before the check for every item, so each
                                            // start time must match the 24-hour pattern even for
                                            // items that are kept.
                                            Date mealStartTime = Configurations._24_hours_format.parse(startTime);

                                            // Each dropped item overwrites txtHint, so the hint
                                            // ends up describing the last dropped item in response
                                            // order.
                                            if (DateUtils.isCrossedExpiredTime(date, startTime) || availableQty <= 0) {
                                                if (date != null) {
                                                    // Keeps only the first piece of the date before "T",
                                                    // which is then followed by the start time in the
                                                    // 12-hour format.
                                                    date = new StringSplitter().getSplits(date, "T")[0];
                                                    String msg = date + "\n" +
                                                            "Last Order time" + "\n" + Configurations._12_hour_format.format(mealStartTime);
                                                    txtHint.setText(msg);
                                                }

                                            } else {
                                                foodMenuList.add(menuSchedule);
                                            }
                                        }

                                        contentListAdapter.setData(foodMenuList);

                                        // With nothing orderable left, the empty view appears and
                                        // every cart row is deleted, not only rows for these
                                        // schedules.
                                        if (foodMenuList.size() < 1) {
                                            mRelativeLayout.setVisibility(View.VISIBLE);

                                            if (cartDB != null) {
                                                cartDB.deleteAllCartItems();
                                            }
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
        // Loads nothing new; it only redraws the current list and scrolls to its last row.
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
