/*
 * Shows the signed-in customer's orders in a vertical list and loads them from the web service.
 * onCreateView inflates the layout and calls init, which binds the views, makes a fresh
 * CompositeDisposable, builds the adapter with an empty list and this fragment as its callback,
 * and then sends the first request. Each successful reply is appended to the adapter on the main
 * thread, and the adapter can ask for another load through onRecyclerCallAgain. onDestroyView
 * unbinds the views and disposes every pending request, so the view fields and the composite are
 * only usable between onCreateView and onDestroyView.
 */
package com.talnelio.customer.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.MyOrdersAdapter;
import com.talnelio.customer.adapters.OrderListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.pojo.response.order_items.Order;
import com.talnelio.customer.utils.DividerItemDecoration;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment extends BaseFragment implements MyOrdersAdapter.CallBack {

    @BindView(R.id.txtHint)
    TextView txtHint;
    private View rootView;
    private Unbinder unbinder;
    private String param;

    @BindView(com.talnelio.customer.R.id.recycler)
    RecyclerView mRecyclerOrdersList;
    public LinearLayoutManager layoutManager;
    private CompositeDisposable disposable;
    /**
     * Starts at 1 and goes up after each successful reply, which lets getOrderItemList tell an
     * empty first load apart from a later one.
     */
    private int pageNo = 1;
    private OrderListAdapter oderListAdapter;
    private List<Order> orderList = new ArrayList<>();
    /**
     * init creates a new adapter each time, so a recreated view starts with an empty adapter
     * instead of the old rows.
     */
    private MyOrdersAdapter myOrdersAdapter = null;

    /**
     * @return @{@link OrdersFragment} new instance
     */
    public Fragment newInstance(String param) {
        // param goes into the arguments bundle rather than a field, so init can still read it
        // after the system recreates the fragment.
        Fragment fragment = new OrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param", param);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * @param inflater           layout inflater
     * @param container          view group container
     * @param savedInstanceState bundle
     * @return oredrs view
     */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.talnelio.customer.R.layout.fragment_recycler, container, false);
        init();
        return rootView;
    }

    /**
     * init method
     */

    private void init() {
        // The returned Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        disposable = new CompositeDisposable();
        // param stays null when there are no arguments or no "param" entry.
        if (getArguments() != null && getArguments().getString("param") != null) {
            param = getArguments().getString("param");
        }

        // The adapter starts with an empty list; rows arrive only through addData when a reply
        // succeeds.
        myOrdersAdapter = new MyOrdersAdapter(getActivity(), new ArrayList<Order>(), this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerOrdersList.setLayoutManager(manager);
        mRecyclerOrdersList.setHasFixedSize(true);
        mRecyclerOrdersList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerOrdersList.setAdapter(myOrdersAdapter);

        // Runs last because it needs the adapter and the composite set up above.
        getOrderItemList();
    }

    /**
     * get the customer's order list
     */
    private void getOrderItemList() {
        // The call runs on the io scheduler and is handled on the main thread, because the adapter
        // and toasts touch views. Adding it to the composite lets onDestroyView cancel it. doOnError
        // hides the dialog before the error consumer runs.
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class)
                .GetAllOrderItemsByCustomerId(tokenHashMap.get("access_token"), sessionHashMap.get("uid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .subscribe(ordersResponse -> {
                    hideProgressDialog();
                    // Case trace: status true appends the data and moves pageNo from 1 to 2;
                    // status false with null data on page 1 shows the adapter's no-data state;
                    // status false on page 2, or with non-null data, changes nothing.
                    if (ordersResponse.getStatus()) {
                        myOrdersAdapter.addData(ordersResponse.getData());
                        hideProgressDialog();
                        pageNo++;
                    } else if (pageNo == 1 && ordersResponse.getData() == null) {
                        myOrdersAdapter.setNoData();
                    }
                }, throwable -> {
                    // By the time this runs, doOnError has already hidden the dialog, so only the
                    // message is shown.
                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), throwable), Toast.LENGTH_LONG);
                }));
    }

    @Override
    public void onRecyclerCallAgain() {
        // Sends the same request again; once onDestroyView has disposed the composite, any call
        // added to it is disposed straight away.
        getOrderItemList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * OnDestroyView method
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, and disposing stops late responses from reaching them,
        // or the new adapter when the view is made again.
        if (unbinder != null)
            unbinder.unbind();
        if (disposable != null)
            disposable.dispose();
    }

}
