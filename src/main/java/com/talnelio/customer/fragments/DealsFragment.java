/*
 * Shows a deals list in a RecyclerView, with a hint text whose visibility follows whether the list
 * is empty. onCreateView inflates the shared recycler layout, and init binds the views and reads
 * an optional "param" string. The list, its adapter and its layout manager are set up in
 * initDealsList on every onResume.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelio.customer.R;
import com.talnelio.customer.adapters.DealsListAdapter;
import com.talnelio.customer.base.BaseFragment;
import com.talnelio.customer.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DealsFragment extends BaseFragment {
    private String param;

    private View rootView;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerDealsList;

    @BindView(R.id.txtHint)
    TextView txtHint;

    private DealsListAdapter dealsListAdapter;

    private List<String> dealsList = new ArrayList<>();

    /**
     * An instance method that returns a new fragment, not this one, with value stored under
     * "param" in the arguments for init to read.
     */
    public Fragment newInstance(String value) {
        DealsFragment fragment = new DealsFragment();
        Bundle args = new Bundle();
        args.putString("param", value);
        fragment.setArguments(args);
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
        ButterKnife.bind(this, rootView);

        // Both checks cover a fragment made without arguments or with a null value; param then
        // stays null.
        if (getArguments() != null)
            if (getArguments().getString("param") != null)
                param = getArguments().getString("param");
    }

    private void initDealsList() {
        dealsList.clear();

        // The hint is visible exactly when the list is empty and hidden otherwise.
        if (dealsList.size() > 0)
            txtHint.setVisibility(View.GONE);
        else
            txtHint.setVisibility(View.VISIBLE);

        // Called from onResume, so the adapter and layout manager are rebuilt every time the
        // screen resumes; the divider is added once.
        dealsListAdapter = new DealsListAdapter(getActivity(), dealsList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerDealsList.setLayoutManager(mLayoutManager);
        mRecyclerDealsList.setHasFixedSize(true);
        // Guards against stacking another divider each time onResume re-runs this setup on the
        // same RecyclerView.
        if (mRecyclerDealsList.getItemDecorationCount() == 0)
            mRecyclerDealsList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerDealsList.setAdapter(dealsListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        initDealsList();
    }
}
