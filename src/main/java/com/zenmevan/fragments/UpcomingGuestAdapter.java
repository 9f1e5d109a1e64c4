/*
 * Feeds a RecyclerView with one row per guest in the given list, each showing the guest's name and
 * start date. The adapter keeps the caller's list itself, not a copy, so changes to that list show
 * only after one of the adapter's notify methods is called. Each holder finds its two text views
 * once and refills them in setup every time it is bound.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.zenmevan.R;
import com.zenmevan.utils.DateUtils;
import com.zenmevan.v1.models.Guest;

import java.text.ParseException;
import java.util.ArrayList;

public class UpcomingGuestAdapter extends RecyclerView.Adapter<UpcomingGuestAdapter.GuestViewHolder> {
    private final ArrayList<Guest> mGuests;

    public UpcomingGuestAdapter(ArrayList<Guest> items) {
        this.mGuests = items;
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_guest_upcoming, parent, false);
        return new GuestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuestViewHolder holder, int position) {
       holder.setup(mGuests.get(position));
    }

    @Override
    public int getItemCount() {
        return mGuests.size();
    }

    public class GuestViewHolder extends RecyclerView.ViewHolder {
        public final TextView mGuestName;
        public final TextView mGuestDates;
        /**
         * Points to the guest bound most recently, so a recycled holder switches to the new one in
         * setup.
         */
        public Guest mGuest;

        public GuestViewHolder(View view) {
            super(view);
            // The lookups run once per holder, not on every bind.
            mGuestName = (TextView) view.findViewById(R.id.view_v1_guest_upcoming_name);
            mGuestDates = (TextView) view.findViewById(R.id.view_v1_guest_upcoming_date);
        }

        public void setup(Guest guest) {
            mGuest = guest;
            mGuestName.setText(mGuest.getName());
            // The start date is read as an ISO date and shown in the simple format; if parsing
            // fails, the error is logged and the date view is left unchanged.
            try {
                mGuestDates.setText(DateUtils.getSimpleFormatString(DateUtils.getIsoFormatDate(mGuest.getStart_date())));
            } catch (ParseException e) {
                Logger.e(e.toString());
            }
        }
    }
}
