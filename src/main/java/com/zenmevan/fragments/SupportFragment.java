/*
 * Shows support categories fetched from the server in a vertical list and lets the user dial the
 * support number that came with them. loadData shows a spinner and enqueues a Retrofit call with
 * this fragment as its callback. A successful reply is stored in mSupport and fills the recycler;
 * a failure shows a snackbar whose retry action calls loadData again. Replies that arrive after
 * the view is gone are dropped, and the call button does nothing until a reply has been stored.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.utils.IntentUtils;
import com.zenmevan.v1.adapters.SupportCategoriesAdapter;
import com.zenmevan.v1.models.Support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the support categories and lets the user call the support phone number.
 */
public class SupportFragment extends BaseFragment implements Callback<Support> {
    @BindView(R.id.fragment_v1_support_recycler)
    RecyclerView mCategoriesRecycler;

    /**
     * Null until the first successful reply; callSupport checks for this.
     */
    private Support mSupport;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_v1_support, container, false);
        // Kept so onDestroyView can release the bindings.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts each time the view is created, so returning to this fragment loads the
        // list again.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getView returns null, so a reply that comes late stops at the guards below
        // before it touches mCategoriesRecycler.
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_v1_support_call_button)
    public void callSupport(View v) {
        // Before the first successful load there is no number, so the click is ignored.
        if (mSupport == null) {
            return;
        }
        startActivity(IntentUtils.dialPhone(mSupport.getSupport_phone_number()));
    }

    /**************************	 Callback Interface Methods	 **************************/

    @Override
    public void onResponse(Call<Support> call, Response<Support> response) {
        // An answer that comes after the user has left finds no view and is dropped.
        if (getView() == null) return;
        hideSpinner();
        // An unsuccessful reply or an empty body only hides the spinner; the list and mSupport
        // keep whatever they held before.
        if (response.body() != null && response.isSuccessful()) {
            mSupport = response.body();
            // The layout manager and the adapter are set again on each successful reply, so a
            // retry replaces both.
            mCategoriesRecycler.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            mCategoriesRecycler.setAdapter(new SupportCategoriesAdapter(getBaseActivity(), mSupport.getCategories()));
        }
    }

    @Override
    public void onFailure(Call<Support> call, Throwable t) {
        // A failure after the view is gone is dropped as well, with no spinner change and no
        // snackbar.
        if (getView() == null) return;
        hideSpinner();
        Snackbar.make(getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content),
                R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE).setAction(R.string.retry, new
                View
                        .OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        }).show();
    }

    private void loadData() {
        showSpinner();
        Call<Support> call = getZenmeVanRetrofit().getSupportCategories();
        call.enqueue(this);
    }
}
