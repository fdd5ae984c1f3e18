/*
 * The cook-reviews tab: a list of the cook's ratings, with a no-data label when there are none.
 * onCreateView reads the cook id from arguments, sets up an empty list adapter and calls
 * loadReviews. loadReviews runs the request on an IO thread and updates the adapter and label on
 * the main thread. Each request joins one CompositeDisposable, and onDestroy disposes that to end
 * them.
 */
package com.talnelio.customer.fragments.chef;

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

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.ReviewsListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.webservices.TalnelioService;
import com.talnelio.customer.webservices.TalnelioServiceFactory;
import com.talnelio.customer.webservices.utils.ErrorUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The REVIEWS tab of chef details: the ratings the cook has received.
 */
public class ReviewsFragment extends BaseFragment {

    /**
     * Read from arguments in onCreateView, before the first request needs it.
     */
    private String cookId;
    private ReviewsListAdapter reviewsListAdapter;
    private TextView tvNoData;
    /**
     * After dispose, the RxJava container disposes anything added later at once, so calling
     * loadReviews after onDestroy starts nothing lasting.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Builds a separate fragment; the id travels in arguments, so it survives the fragment being
     * recreated.
     */
    public Fragment newInstance(String cookId) {
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putString("cookId", cookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reviews, container, false);
        // Must come before loadReviews below, since the request sends this id.
        cookId = getArguments().getString("cookId");
        tvNoData = rootView.findViewById(R.id.tv_no_data);
        RecyclerView rvReviews = rootView.findViewById(R.id.rv_reviews);
        rvReviews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and is replaced as a whole when the answer arrives.
        reviewsListAdapter = new ReviewsListAdapter(getActivity(), new ArrayList<>());
        rvReviews.setAdapter(reviewsListAdapter);
        loadReviews();
        return rootView;
    }

    /**
     * Fetches the cook's ratings again; does nothing before the view exists.
     */
    public void loadReviews() {
        // The adapter is null until onCreateView has run, so an early call returns without sending
        // a request.
        if (reviewsListAdapter == null) {
            return;
        }
        disposable.add(TalnelioServiceFactory.createService(TalnelioService.class).getAllRatingByUserId(tokenHashMap.get("access_token"), cookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointsResponse -> {
                    // A reply counts as found only if Status is TRUE and Data is a non-empty list;
                    // a true status with an empty list still shows the no-data label.
                    boolean found = Boolean.TRUE.equals(pointsResponse.getStatus()) && pointsResponse.getData() != null && !pointsResponse.getData().isEmpty();
                    reviewsListAdapter.setData(found ? pointsResponse.getData() : new ArrayList<>());
                    tvNoData.setVisibility(found ? View.GONE : View.VISIBLE);
                }, e -> showToast(ErrorUtils.getErrorByThrowable(getContext(), e), Toast.LENGTH_LONG)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops pending answers from touching the adapter and views after the
        // fragment is gone.
        disposable.dispose();
    }
}
