/*
 * Paged list of menu schedules fetched from the web service for the filter chosen at creation and
 * shown through ItemListAdapter. onCreate reads the filter, date and chef id from the arguments,
 * and onCreateView binds the views and requests the first page. The adapter asks for more through
 * onRecyclerCallAgain, and pageNo advances after each successful response.
 * setMenuScheduleObservable picks the service call from mFilterType and session values.
 * initItemsList runs that call on an IO thread, drops sold-out and expired items, and updates the
 * adapter on the main thread. Scrolls, item taps and chef taps are forwarded to the host Callback.
 */
package com.talnelio.customer.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.TalnelioApplication;
import com.talnelio.customer.R;
import com.talnelio.customer.activities.ItemDetailsActivity;
import com.talnelio.customer.adapters.ItemListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.pojo.response.menus.schedule.MenuSchedule;
import com.talnelio.customer.pojo.response.menus.schedule.MenuScheduleResponse;
import com.talnelio.customer.utils.DateUtils;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MenuSchedulsFragment extends BaseFragment implements ItemListAdapter.CallBack {
    /**
     * Each instance has its own query, kept in its arguments, and its own callback.
     */
    private Callback mCallBack;
    private View rootView;
    private String param;
    @BindView(R.id.rv_menuschedul)
    RecyclerView mRvMenuschedul;
    /**
     * The request is rebuilt just before every subscribe, because pageNo and the filter values are
     * fixed into the call when it is created. The field is static, so it is shared by all
     * instances.
     */
    private static Single<MenuScheduleResponse> menuScheduleObservable;
    private CompositeDisposable disposable;
    /**
     * Starts at 1 and advances only after a page comes back with status true.
     */
    private int pageNo = 1;
    String mFilterType;
    String mDate;
    /**
     * This list is handed to the adapter in init; new pages are appended through the adapter.
     */
    List<MenuSchedule> data = new ArrayList<>();
    private ItemListAdapter itemListAdapter;
    private List<MenuSchedule> foodMenuList = new ArrayList<>();
    private boolean mIsChef;
    private TalnelioApplication mApp;
    Long mChefId;


    /**
     * Instances are built through the static newInstance factories below; the system re-creates
     * them through this constructor, with their arguments.
     */
    public MenuSchedulsFragment() {
    }

    /**
     * The callback is not stored in the Bundle, so it exists only on the instance built here.
     */
    public static Fragment newInstance(String filterType, Callback callBack) {
        MenuSchedulsFragment fragment = new MenuSchedulsFragment();
        Bundle args = new Bundle();
        args.putString("filterType", filterType);
        fragment.setArguments(args);
        fragment.mCallBack = callBack;
        return fragment;
    }

    public static Fragment newInstance(String filterType, String date, Callback callBack) {
        MenuSchedulsFragment fragment = new MenuSchedulsFragment();
        Bundle args = new Bundle();
        args.putString("filterType", filterType);
        args.putString("date", date);
        fragment.setArguments(args);
        fragment.mCallBack = callBack;
        return fragment;
    }

    /**
     * Only this variant sets isChef. The others leave it false, and when they are read in onCreate
     * chefId becomes 0, the getLong default for a missing key.
     */
    public static Fragment newInstance(String filterType, Long mChefId, Callback callBack) {
        MenuSchedulsFragment fragment = new MenuSchedulsFragment();
        Bundle args = new Bundle();
        args.putString("filterType", filterType);
        args.putLong("chefId", mChefId);
        args.putBoolean("isChef", true);
        fragment.setArguments(args);
        fragment.mCallBack = callBack;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (TalnelioApplication) getActivity().getApplicationContext();
        // Every factory sets arguments, so getArguments is not null here. A missing date stays
        // null.
        mFilterType = getArguments().getString("filterType");
        mDate = getArguments().getString("date");
        mChefId = getArguments().getLong("chefId");
        mIsChef = getArguments().getBoolean("isChef");
        // A fragment the system re-creates has no callback; every caller passes the host.
        if (mCallBack == null)
            mCallBack = (Callback) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_scheduls, container, false);
        init();
        return rootView;
    }


    private void init() {
        ButterKnife.bind(this, rootView);
        itemListAdapter = new ItemListAdapter(getActivity(), data, mIsChef, this);
        mRvMenuschedul.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that the RecyclerView's own size does not change with its adapter's contents.
        mRvMenuschedul.setHasFixedSize(true);
        mRvMenuschedul.setAdapter(itemListAdapter);
        mRvMenuschedul.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list scrolled toward its end, so the host is asked to
                // close its bottom sheet on every such scroll event.
                if (dy > 0) {
                    mCallBack.bottomSheetClose();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        if (getArguments() != null) {
            if (getArguments().getString("param") != null) {
                param = getArguments().getString("param");
            }
        }
        // A new composite is needed for each view because a disposed CompositeDisposable also
        // disposes later additions.
        disposable = new CompositeDisposable();
        initItemsList();
    }

    public void initItemsList() {
        // Must come first so that the request carries the current pageNo. For example, after two
        // loaded pages it asks for page 3.
        setMenuScheduleObservable();
        disposable.add(menuScheduleObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .subscribe(getMenuSchedleResponse -> {

                    if (getMenuSchedleResponse.isStatus()) {
                        List<MenuSchedule> menuSchedulesList = new ArrayList<>();
                        for (MenuSchedule menuSchedule : getMenuSchedleResponse.getData()) {
                            // Keeps only items with stock left. For example, quantity 10 with 10
                            // ordered gives 0 and is dropped, while 7 ordered leaves 3 and is
                            // kept.
                            if ((menuSchedule.getMSchedule().getQuantity() -
                                    menuSchedule.getMSchedule().getOrderQuantity()) > 0) {
                                // Items that have stock are also dropped when DateUtils reports
                                // that their date and meal start time have already passed.
                                if (!DateUtils.isCrossedExpiredTime(menuSchedule.getMSchedule().getDate(),
                                        menuSchedule.getMSchedule().getmMealTimes().getmStartTime()))
                                    menuSchedulesList.add(menuSchedule);
                            }
                        }
                        // The raw page size is passed as well, because filtering can shrink the
                        // list. For example, 10 returned with 3 sold out gives 7 items and a count
                        // of 10.
                        itemListAdapter.addData(menuSchedulesList, getMenuSchedleResponse.getData().size());
                        hideProgressDialog();
                        pageNo++;
                    } else if (pageNo == 1 && getMenuSchedleResponse.getData() == null) {
                        itemListAdapter.setNoData();
                    }

                }, error -> {
                    hideProgressDialog();
                    // ErrorUtils turns the throwable into a message, which is shown as a long
                    // toast.
                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), error), Toast.LENGTH_LONG);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a replaced list's late response from reaching its detached views, or
        // the new adapter when the view is made again.
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void detailsPage(MenuSchedule schedule) {
        // Re-reads the session so that a newly saved address counts. parseLong throws if
        // delivery_address_id is missing or not a number, and any value of 0 or less sends the
        // user to the set-address instruction instead.
        sessionHashMap = sessionManager.getUserDetails();
        if (Long.parseLong(sessionHashMap.get("delivery_address_id")) > 0) {
            Intent intent = new Intent(getActivity(), ItemDetailsActivity.class);
            // The tapped schedule travels to the details screen as JSON under the key object.
            intent.putExtra("object", new Gson().toJson(schedule));
            startActivity(intent);
            mCallBack.finishActivity();
            mCallBack.bottomSheetClose();
        } else {
            mCallBack.instractionSetAddress();
        }
    }

    @Override
    public void onRecyclerCallAgain() {
        // The second showToast argument is the duration, passed as 1000.
        showToast("Getting more food", 1000);
        initItemsList();
    }

    @Override
    public void initChefDetailsFragment(UserWithPoint userWithPoint) {
        mCallBack.initChefDetailsFragment(userWithPoint);
    }

    private void setMenuScheduleObservable() {
        // A null mFilterType throws here. A string that matches no case leaves the observable as
        // it was from the previous call, which is null if no call has run yet.
        switch (mFilterType) {
            case "all menu schedule":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuschedulesFromTodayToAbove(tokenHashMap.get("access_token"), pageNo);
                break;
            case "all menu schedule by chef id":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuschedulesFromTodayToAbove(tokenHashMap.get("access_token"), pageNo, mChefId);
                break;
            case "menu schedule by date":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuSchedleWithPagenoAndDate(tokenHashMap.get("access_token"), pageNo, mDate);
                break;
            case "menu schedule by menutime":
                // meal_id and delivery_zone_id come from the session as strings. Parsing throws
                // NumberFormatException if they are missing or not numeric.
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuSchedleWithPagenoAndMealId(tokenHashMap.get("access_token"), pageNo, Integer.parseInt(sessionHashMap.get("meal_id")));
                break;
            case "menu schedule by ZONE":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuScheduleWithPagenoAndBusinessZoneId(tokenHashMap.get("access_token"), pageNo, Long.parseLong(sessionHashMap.get("delivery_zone_id")));
                break;
            case "menu schedule by date and menutime":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuSchedleWithPagenoAndDateAndMealid(tokenHashMap.get("access_token"), pageNo, mDate, Integer.parseInt(sessionHashMap.get("meal_id")));
                break;
            case "menu schedule by ZONE and Date":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuScheduleWithPagenoAndDateAndBusinessZoneId(tokenHashMap.get("access_token"), pageNo, mDate, Long.parseLong(sessionHashMap.get("delivery_zone_id")));
                break;
            case "menu schedule by ZONE and menutime":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuScheduleWithPagenoAndMealIdAndBusinessZoneId(tokenHashMap.get("access_token"), pageNo, Integer.parseInt(sessionHashMap.get("meal_id")), Long.parseLong(sessionHashMap.get("delivery_zone_id")));
                break;
            case "menu schedule by ZONE and Date meal":
                menuScheduleObservable = TalnelioServiceFactory.createService(TalnelioService.class).GetMenuScheduleWithPagenoAndDateAndBusinessZoneIdAndMealId(tokenHashMap.get("access_token"), pageNo, mDate, Long.parseLong(sessionHashMap.get("delivery_zone_id")), Integer.parseInt(sessionHashMap.get("meal_id")));
                break;
        }
    }
}
