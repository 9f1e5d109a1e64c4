/*
 * Screen for choosing a date and time slot for a cleaning, driven by a SchedulingPresenter that
 * calls back setScheduleCalendar, setTimeSlots and completeBooking. onCreate builds the presenter
 * and requests an options menu, onCreateView binds views and wires the calendar and the slot
 * adapter, and onResume starts presenter.initSchedule. Calendar date changes go to
 * presenter.setCleaningDate. MenuHolder wraps the menu's action view; its button is disabled
 * whenever a new slot list arrives and enabled when the adapter reports an item click. Tapping it
 * submits the adapter's selected slot with the request id taken from the arguments. setTimeSlots
 * and the item-click callback use holder, which is set only in onCreateOptionsMenu.
 */
package com.zenmevan.cleaning;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmevan.Injection;
import com.zenmevan.R;
import com.zenmevan.cleaning.models.TimeSlot;

import java.util.GregorianCalendar;
import java.util.List;

public class CleaningSchedulingFragment extends Fragment implements SchedulingContract.View {

    /**
     * The id is stored under "EDIT_ID", the key onCreateView reads back. A null id is stored as is
     * and later passed unchanged to presenter.submit.
     */
    public static CleaningSchedulingFragment newInstance(String existingRequestId) {
        Bundle args = new Bundle();
        args.putString("EDIT_ID", existingRequestId);
        CleaningSchedulingFragment frag = new CleaningSchedulingFragment();
        frag.setArguments(args);
        return frag;
    }

    private Unbinder unbinder;
    @BindView(R.id.calendarView)
    CalendarView calendar;
    @BindView(R.id.schedule_detail)
    RecyclerView scheduleDetailRecyclerView;
    @BindView(R.id.time_slot_container)
    View timeSlotContainer;
    @BindView(R.id.not_available)
    TextView invalidDateTextView;
    @BindView(R.id.call_to_action)
    TextView callToActionTextView;
    private SchedulingContract.Presenter presenter;
    private MenuHolder holder;

    private String requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and holder is never created.
        setHasOptionsMenu(true);
        presenter = new SchedulingPresenter(Injection.provideCleaningRepository(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cleaning_date_selection_fragment, container, false);
        // getArguments returns a Bundle only when one was set, as newInstance does.
        requestId = getArguments().getString("EDIT_ID");
        // The bound fields are null until this call, so it must come before the calendar and
        // RecyclerView are configured.
        unbinder = ButterKnife.bind(this, v);
        calendar.setOnDateChangeListener(dateChangeListener);
        // The click callback only enables the submit button. The chosen slot itself is read from
        // the adapter when submitRequest runs.
        scheduleDetailAdapter = new ScheduleDetailAdapter(R.layout.schedule_detail_layout, new OnItemClickListener() {
            @Override
            public void onItemClick(TimeSlot timeSlot) {
                holder.setEnabled(true);
            }
        });
        scheduleDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleDetailRecyclerView.setAdapter(scheduleDetailAdapter);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the schedule is requested again each time the fragment returns
        // to the foreground.
        presenter.initSchedule();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. Any later presenter callback that touches
        // them would fail.
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_schedule_cleaning_fragment, menu);
        MenuItem item = menu.findItem(R.id.schedule_cleaning);
        View v = item.getActionView();
        // getActionView is null when the menu item has no action view. In that case holder stays
        // unset.
        if (v != null) {
            holder = new MenuHolder(v);
            v.setTag(holder);
        }
    }

    private ScheduleDetailAdapter scheduleDetailAdapter;
    /**
     * CalendarView and GregorianCalendar both number months from 0 for January, so the three
     * values are passed through unchanged.
     */
    CalendarView.OnDateChangeListener dateChangeListener = new CalendarView.OnDateChangeListener() {
        @Override
        public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
            presenter.setCleaningDate(new GregorianCalendar(year, month, dayOfMonth));
        }
    };

    @Override
    public void setScheduleCalendar(ScheduleRangeFactory.ScheduleRange range) {
        // The calendar only allows dates from the range's start to its end. getTime gives the
        // epoch milliseconds that setMinDate and setMaxDate expect.
        getActivity().setTitle(range.getMonthName());
        calendar.setMinDate(range.getStartDate().getTime());
        calendar.setMaxDate(range.getEndDate().getTime());
    }

    class MenuHolder {

        @BindView(R.id.schedule_cleaning_button)
        Button actionButton;

        public MenuHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void setEnabled(boolean isEnabled) {
            actionButton.setEnabled(isEnabled);
        }

        @OnClick(R.id.schedule_cleaning_button)
        void submitRequest() {
            presenter.submit(scheduleDetailAdapter.getSelectedItem(), requestId);
        }
    }

    @Override
    public void setTimeSlots(List<TimeSlot> timeSlots) {
        // The button is disabled for every new list, so the user must pick a slot again before
        // submitting.
        holder.setEnabled(false);
        callToActionTextView.setVisibility(View.GONE);
        // A null or empty list hides the slot area with INVISIBLE, which keeps its layout space,
        // and shows the not-available text instead.
        if (timeSlots == null || timeSlots.isEmpty()) {
            timeSlotContainer.setVisibility(View.INVISIBLE);
            invalidDateTextView.setVisibility(View.VISIBLE);
        } else {
            timeSlotContainer.setVisibility(View.VISIBLE);
            invalidDateTextView.setVisibility(View.GONE);
        }
        // The adapter receives the list even when it is null or empty, so the slots from the
        // previous date are replaced.
        scheduleDetailAdapter.updateData(timeSlots);
        scheduleDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void completeBooking() {
        // RESULT_OK is set before finishing, so the calling activity sees the booking as
        // completed.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    interface OnItemClickListener {
        void onItemClick(TimeSlot timeSlot);
    }
}
