/*
 * Builds the list around a field-held guest list and asks the service for upcoming guests each
 * time the view is created. When the answer comes, it refills that same list in place.
 */
package com.zenmevan.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.models.Guest;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's upcoming guests. GuestsFragment adds it on top of itself with a back stack entry.
 */
public class GuestUpcomingFragment extends BaseFragment implements Callback<ArrayList<Guest>> {

    // The adapter keeps this list by reference.
    private final ArrayList<Guest> mGuests = new ArrayList<>();
    private UpcomingGuestAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_v1_guest_upcoming, container, false);
        RecyclerView list = (RecyclerView) v.findViewById(R.id.fragment_v1_guest_upcoming_list);
        // Each new view gets a new adapter over the same mGuests. Guests from an earlier load show
        // at once while the new request runs.
        mAdapter = new UpcomingGuestAdapter(mGuests);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSpinner();
        getZenmeVanRetrofit().upcomingGuests().enqueue(this);
    }

    @Override
    public void onResponse(Call<ArrayList<Guest>> call, Response<ArrayList<Guest>> response) {
        hideSpinner();
        // A successful response with no body is handled like an error.
        if (response.isSuccessful() && response.body() != null) {
            // The list is cleared and refilled rather than replaced, because the adapter reads
            // this very list. An empty list in the body empties the screen.
            mGuests.clear();
            mGuests.addAll(response.body());
            mAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getBaseActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Guest>> call, Throwable t) {
        hideSpinner();
        // A network or parsing failure; the list keeps whatever it last showed.
        Toast.makeText(getBaseActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
