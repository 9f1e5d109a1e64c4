/*
 * Lists a month's cleaning appointments in a RecyclerView as a header row, one detail row per
 * request, an optional new-request row, and a footer. The presenter feeds the adapter through
 * setItems and setCurrentMonth. Each call recomputes whether the month is bookable, which decides
 * whether the new-request row exists, and then refreshes the whole list. Detail and new-request
 * rows send user actions back to the same presenter: edit and delete from a popup menu, and new
 * bookings from a tap.
 */
package com.zenmevan.cleaning;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmevan.R;
import com.zenmevan.cleaning.ConfirmationContract.Presenter;
import com.zenmevan.cleaning.ConfirmationPresenter.CleaningRequestWrapper;
import com.zenmevan.cleaning.ConfirmationPresenter.CurrentMonthWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AppointmentsAdapter extends RecyclerView.Adapter<AppointmentsAdapter.CleaningRequestViewHolder> {

    /**
     * Maps each row kind to the int that RecyclerView passes from getItemViewType to
     * onCreateViewHolder. getType returns null for an int with no matching kind.
     */
    enum ViewType {
        HEADER(0), ITEM(1), FOOTER(2), NEW_APPOINTMENT(3);

        private final int value;
        private static final Map<Integer, ViewType> map = new HashMap<>();

        ViewType(int val) {
            value = val;
        }

        static {
            for (ViewType v : ViewType.values())
                map.put(v.getValue(), v);
        }

        public static ViewType getType(int viewType) {
            return map.get(viewType);
        }

        int getValue() {
            return value;
        }
    }

    /**
     * Position 0 is the header, so request i sits at adapter position i+1.
     */
    private static final int HEADER_OFFSET = -1;
    private boolean isCurrentMonthBookable;
    /**
     * Starts as an empty list with the NULL month, so counting and binding work before the
     * presenter supplies data.
     */
    private List<CleaningRequestWrapper> cleaningRequests = Collections.emptyList();
    private CurrentMonthWrapper currentMonth = CurrentMonthWrapper.NULL;
    private final Presenter presenter;

    public AppointmentsAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CleaningRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CleaningRequestViewHolder holder;

        // Any type that is not header, footer or new-request falls to the detail layout, including
        // an unknown int that maps to null.
        ViewType t = ViewType.getType(viewType);
        if (ViewType.HEADER == t) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cleaning_confirmation_header, parent, false);
            holder = new CleaningRequestViewHolder(view);
        } else if (ViewType.FOOTER == t) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cleaning_confirmation_footer, parent, false);
            holder = new CleaningRequestViewHolder(view);
        } else if (ViewType.NEW_APPOINTMENT == t) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cleaning_new_request, parent, false);
            holder = new CleaningRequestNewRequestViewHolder(view, presenter);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cleaning_appointment_detail, parent, false);
            holder = new CleaningRequestDetailViewHolder(view, parent.getContext(), presenter);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CleaningRequestViewHolder holder, int position) {
        // Header and footer holders are plain views and need no binding.
        if (holder instanceof CleaningRequestDetailViewHolder) {
            // Adding HEADER_OFFSET maps the adapter position back into the list. Detail rows
            // occupy only positions 1 to size, so the index stays in range.
            CleaningRequestWrapper cr = cleaningRequests.get(position + HEADER_OFFSET);
            ((CleaningRequestDetailViewHolder) holder).bind(cr, currentMonth.getCurrentMonth());
        } else if (holder instanceof CleaningRequestNewRequestViewHolder) {
            ((CleaningRequestNewRequestViewHolder) holder).bind(currentMonth);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 requests and a bookable month, the header is 0, the items are 1 to 3, the
        // new-request row is 4 and the footer is 5. If the month is not bookable, the footer is 4
        // and new_request_appointment stays -1, which no position matches.
        int footer_position = cleaningRequests.size() + 1;
        int new_request_appointment = -1;
        if (isCurrentMonthBookable) {
            footer_position++;
            new_request_appointment = cleaningRequests.size() + 1;
        }
        return position == 0 ? ViewType.HEADER.getValue() :
                footer_position == position ? ViewType.FOOTER.getValue() :
                        new_request_appointment == position ? ViewType.NEW_APPOINTMENT.getValue() : ViewType.ITEM.getValue();
    }

    @Override
    public int getItemCount() {
        // Header and footer always exist. A bookable month adds the new-request row, which matches
        // the footer shift in getItemViewType.
        int defaultSize = 2;
        if (isCurrentMonthBookable) defaultSize++;
        return cleaningRequests.size() + defaultSize;
    }

    public void setItems(List<CleaningRequestWrapper> cleaningRequests) {
        // Copies the list, so later changes to the caller's list do not alter what the adapter
        // shows.
        this.cleaningRequests = new ArrayList<>(cleaningRequests);
        isCurrentMonthBookable = currentMonth.isCurrentMonthBookable(cleaningRequests);
        notifyDataSetChanged();
    }

    public void setCurrentMonth(CurrentMonthWrapper currentMonth) {
        this.currentMonth = currentMonth;
        // Like setItems, this notifies, since the new-request row may come or go.
        isCurrentMonthBookable = currentMonth.isCurrentMonthBookable(cleaningRequests);
        notifyDataSetChanged();
    }

    static class CleaningRequestViewHolder extends RecyclerView.ViewHolder {
        protected CleaningRequestViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class CleaningRequestDetailViewHolder extends CleaningRequestViewHolder {
        @BindView(R.id.month)
        TextView monthName;

        @BindView(R.id.appointment_date_time)
        TextView appointmentTime;

        @BindView(R.id.booked_by)
        TextView booker;

        @BindView(R.id.appointment_more)
        ImageView menuButton;

        /**
         * Menu item ids, checked in the click listener to choose between edit and delete.
         */
        public static final int EDIT_ACTION = 1;
        public static final int DELETE_ACTION = 2;

        private final Presenter callback;

        private final Context ctx;

        /**
         * Rebuilt on each bind, so the menu matches the request this recycled holder currently
         * shows.
         */
        private PopupMenu popup;

        public CleaningRequestDetailViewHolder(View view, Context ctx, Presenter cb) {
            super(view);
            this.ctx = ctx;
            this.callback = cb;
            ButterKnife.bind(this, view);
        }

        void bind(final CleaningRequestWrapper cr, Date currentMonth) {
            monthName.setText(cr.getMonthName());
            appointmentTime.setText(cr.getFormattedDate());
            booker.setText(cr.getBookedBy());

            popup = new PopupMenu(ctx, menuButton);
            // Edit is offered only when a current month is known and the request is editable for
            // it; delete is always added.
            if (currentMonth != null && cr.isEditable(currentMonth)) {
                popup.getMenu().add(Menu.NONE, EDIT_ACTION, Menu.NONE, R.string.cleaning_request_menu_edit);
            }
            popup.getMenu().add(Menu.NONE, DELETE_ACTION, Menu.NONE, R.string.cleaning_request_menu_delete);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    if (EDIT_ACTION == item.getItemId()) {
                        callback.editRequest(cr.request);
                    } else if (DELETE_ACTION == item.getItemId()) {
                        callback.deleteRequest(cr.request);
                    }
                    // Returning false reports the menu click as not consumed.
                    return false;
                }
            });
        }

        @OnClick(R.id.appointment_more)
        void showMenu() {
            // Needs bind to have run first, because popup is created only there.
            popup.show();
        }
    }

    static class CleaningRequestNewRequestViewHolder extends CleaningRequestViewHolder {
        private final Presenter callBack;

        @BindView(R.id.new_request)
        TextView newRequest;

        public CleaningRequestNewRequestViewHolder(View view, Presenter cb) {
            super(view);
            this.callBack = cb;
            ButterKnife.bind(this, view);
        }

        void bind(CurrentMonthWrapper cm) {
            // The month name from the wrapper fills the %s in the label.
            newRequest.setText(String.format("Book a cleaning for %s", cm.getCurrentMonthName()));
        }

        @OnClick(R.id.new_request_container)
        void createNewRequest() {
            callBack.createNewRequest();
        }
    }
}
