/*
 * Pairs the scheduling screen and its presenter: the presenter feeds the view a month range and a
 * day's time slots, and books a chosen slot.
 */
package com.zenmevan.cleaning;

import com.zenmevan.cleaning.models.TimeSlot;

import java.util.Calendar;
import java.util.List;

public interface SchedulingContract {
    interface View {

        void setScheduleCalendar(ScheduleRangeFactory.ScheduleRange range);
        void setTimeSlots(List<TimeSlot> schedule);
        void completeBooking();
    }

    interface Presenter {
        void initSchedule();
        void setCleaningDate(Calendar cal);
        void submit(TimeSlot item, String uuid);
    }
}
