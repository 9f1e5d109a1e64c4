/*
 * Shows a list of time slots as radio rows with single selection and reports each pick to a
 * listener. updateData copies the new list and clears any selection, and onBindViewHolder fills a
 * row from its slot and restores its checked mark by position. A click unchecks the previously
 * selected holder, checks the clicked one, stores its position and passes the chosen TimeSlot on.
 * lastSelected and lastSelectedPos together hold the selection and are shared by the adapter and
 * its holders.
 */
package com.zenmevan.cleaning;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;
import com.zenmevan.R;
import com.zenmevan.cleaning.models.TimeSlot;

import java.util.List;

public class ScheduleDetailAdapter extends RecyclerView.Adapter<ScheduleDetailAdapter.TimeSlotViewHolder> {

    private ImmutableList<TimeSlot> timeSlots = ImmutableList.of();
    private final int layoutResource;
    /**
     * Holder currently showing the checked row, kept so a new click can uncheck it without a
     * rebind.
     */
    private TimeSlotViewHolder lastSelected;
    private final CleaningSchedulingFragment.OnItemClickListener listener;
    private int lastSelectedPos = UNSELECTED;

    private static final int UNSELECTED = -1;

    public ScheduleDetailAdapter(int layoutResource, CleaningSchedulingFragment.OnItemClickListener listener) {
        this.layoutResource = layoutResource;
        this.listener = listener;
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
        return new TimeSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimeSlotViewHolder holder, int position) {
        final TimeSlot ts = timeSlots.get(position);
        holder.bind(ts);
        // A recycled holder shows the mark of the slot it now holds, not of its last one.
        holder.setSelected(position == lastSelectedPos);
        // Moves the reference to whichever holder now shows the selected position, so the next
        // click unchecks the view on screen.
        if (position == lastSelectedPos) lastSelected = holder;
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    public void updateData(List<TimeSlot> timeSlots) {
        if(lastSelected != null){
            lastSelected.setSelected(false);
            lastSelectedPos = UNSELECTED;
            lastSelected = null;
        }
        this.timeSlots = ImmutableList.copyOf(timeSlots);
    }

    public TimeSlot getSelectedItem()
    {
        // Only valid after a click has set lastSelectedPos; with UNSELECTED the index is -1 and
        // ImmutableList.get throws IndexOutOfBoundsException.
        return timeSlots.get(lastSelectedPos);
    }

    class TimeSlotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_slot_container) View container;
        @BindView(R.id.appointment_time)RadioButton timeSlot;
        @BindView(R.id.availability) TextView availability;

        TimeSlotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(TimeSlot ts)
        {
            timeSlot.setText(ts.getTitle());
            boolean enabled = ts.getIsBookable();
            container.setEnabled(enabled);
            timeSlot.setEnabled(enabled);
            // Unbookable slots are disabled and show the availability label; GONE hides the label
            // without keeping its space.
            availability.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.time_slot_container)
        void handleClick()
        {
            if(lastSelected != null)
                lastSelected.setSelected(false);

            setSelected(true);
            lastSelected = this;
            // The position is stored before the listener call so that getSelectedItem on the next
            // line resolves to this row's slot.
            lastSelectedPos = getAdapterPosition();
            listener.onItemClick(getSelectedItem());
        }

        private void setSelected(boolean value)
        {
            itemView.setActivated(value);
            timeSlot.setChecked(value);
        }
    }
}
