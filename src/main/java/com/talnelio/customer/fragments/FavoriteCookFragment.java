/*
 * Lists the customer's favourite cooks page by page and lets each be removed. init binds the
 * views, sets up the list adapter with the shared static callback, wires the adapter's delete and
 * load-more events, and requests the first page. Each page request sends the access token, the
 * page number, the session uid and the delivery zone id, and a successful reply appends its cooks
 * and advances pageno. A delete records the row position before calling the server so the reply
 * can remove that row. All requests sit in one CompositeDisposable that onDestroy disposes along
 * with the bindings.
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
import com.talnelio.customer.adapters.FavoriteListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.interfaces.Callback;
import com.talnelio.customer.pojo.response.favourite.UserWithPoint;
import com.talnelio.customer.utils.DividerItemDecoration;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCookFragment extends BaseFragment {

    private String param;
    /**
     * Static, so every instance uses the callback from the latest newInstance call; init hands it
     * to the list adapter.
     */
    private static Callback mCallback;

    private View rootView;

    private Unbinder unbinder;
    private CompositeDisposable disposable;

    @BindView(R.id.txtHint)
    TextView txtHint;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerOrdersList;

    private FavoriteListAdapter favoriteListAdapter;

    private List<UserWithPoint> users = new ArrayList<>();
    /**
     * Next page to fetch, starting at 1; it grows only on a successful reply, so a failed page is
     * asked for again on the next load.
     */
    private int pageno = 1;
    /**
     * Row of the last delete tap, read when the delete reply arrives; a second tap before the
     * first reply replaces it.
     */
    private int mPosition = 0;

    /**
     * Instances are built through newInstance; the system re-creates them through this one.
     */
    public FavoriteCookFragment() {
    }

    /**
     * Stores the callback in the static field before returning; the fragment is given no
     * arguments.
     */
    public static Fragment newInstance(Callback callback) {
        FavoriteCookFragment fragment = new FavoriteCookFragment();
        FavoriteCookFragment.mCallback = callback;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycler, container, false);

        init();

        return rootView;
    }

    private void init() {
        unbinder = ButterKnife.bind(this, rootView);
        disposable = new CompositeDisposable();

        if (getArguments() != null)
            if (getArguments().getString("param") != null)
                param = getArguments().getString("param");


        favoriteListAdapter = new FavoriteListAdapter(getActivity(), users, mCallback);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerOrdersList.setLayoutManager(mLayoutManager);
        mRecyclerOrdersList.setHasFixedSize(true);
        mRecyclerOrdersList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerOrdersList.setAdapter(favoriteListAdapter);

        // Delete taps report the cook id and its row; onRecyclerCallAgain is the adapter asking
        // for more rows, which loads the page held in pageno.
        favoriteListAdapter.setOnDeleteClickListener(new FavoriteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(Long id, int position) {
                mPosition = position;
                deleteFavoriteCook(id);
            }

            @Override
            public void onRecyclerCallAgain() {
                initFavoriteCookList();
            }
        });

        initFavoriteCookList();
    }

    /**
     * Fetches page pageno. On a true status the cooks are appended and pageno advances, so after
     * pages 1 and 2 have loaded, the next request asks for 3. A false status with no data on page
     * 1 tells the adapter there is nothing to show; a false status on a later page changes
     * nothing, and errors only close the progress dialog.
     */
    private void initFavoriteCookList() {
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getAllFavoriteCookList(tokenHashMap.get("access_token"), pageno, sessionHashMap.get("uid"), String.valueOf(getDeliveryZoneId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(
                        error -> hideProgressDialog()
                ).subscribe(response -> {
                    hideProgressDialog();

                    if (response.isStatus()) {
                        favoriteListAdapter.addAllData(response.getData());
                        hideProgressDialog();
                        pageno++;
                    } else if (pageno == 1 && response.getData() == null) {
                        favoriteListAdapter.setNoData();
                    }
                }, error -> hideProgressDialog()
                )
        );
    }

    /**
     * This subscription is held in disposable, so onDestroy cancels it.
     */
    public void deleteFavoriteCook(Long id) {
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).deleteFavoriteCook(tokenHashMap.get("access_token"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(
                        error -> {
                            hideProgressDialog();
                        }
                ).subscribe(response -> {
                    hideProgressDialog();
                    // When the server deleted it, the row at the position captured on click is
                    // removed; a refusal shows the server's message.
                    if (response.isStatus()) {
                        favoriteListAdapter.deleteData(mPosition);
                    } else {
                        showToast(response.getMessage(), Toast.LENGTH_LONG);
                    }

                }, error -> {
                    showToast(ErrorUtils.getErrorByThrowable(getActivity(), error), Toast.LENGTH_LONG);
                }
        ));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Disposing drops pending replies so they cannot reach the adapter after the fragment is
        // gone; both fields are still null if onCreateView never ran.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (disposable != null) {
            disposable.dispose();
        }
    }
}
