/*
 * Shows the building guide as a list fetched over the network. Once the view exists,
 * loadBuildingGuide shows a spinner and enqueues a Retrofit call with this fragment as its
 * callback. onResponse fills the recycler with a linear layout and an adapter built from the body.
 * onFailure shows an indefinite Snackbar whose retry action starts the same load again. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.adapters.BuildingGuideAdapter;
import com.zenmevan.v1.models.BuildingGuide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuildingGuideFragment extends BaseFragment implements Callback<BuildingGuide> {

    @BindView(R.id.fragment_v1_building_guide_recycler)
    RecyclerView mBuildingItemsRecycler;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v1_building_guide, container, false);
        // The unbinder is kept so onDestroyView can null the recycler field; that field is only
        // usable between these two calls.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits for onViewCreated because the callbacks write into the bound recycler.
        loadBuildingGuide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onResponse(Call<BuildingGuide> call, Response<BuildingGuide> response) {
        // An answer that comes after the user has left finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();
        // An error status, or a success with no body, leaves the list empty and shows no message;
        // only onFailure offers a retry.
        if (response.body() != null && response.isSuccessful()) {
            mBuildingItemsRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            mBuildingItemsRecycler.setAdapter(new BuildingGuideAdapter(response.body()));
        }
    }

    @Override
    public void onFailure(Call<BuildingGuide> call, Throwable t) {
        if (getView() == null) return;
        hideSpinner();
        Snackbar snackbar = Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadBuildingGuide();
                    }
                });

        snackbar.show();
    }

    private void loadBuildingGuide() {
        showSpinner();
        Call<BuildingGuide> buildingGuideCall = getZenmeVanRetrofit().getBuildingGuide();
        buildingGuideCall.enqueue(this);
    }
}
