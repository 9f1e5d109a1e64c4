/*
 * Models one day of the bookable calendar as Gson reads it: a date, whether the day can be booked,
 * and its list of time slots. Equality and hashing use all three fields.
 */
package com.zenmevan.cleaning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Schedule {

    @Expose
    @SerializedName("date")
    private Date date;
    @Expose
    @SerializedName("is_bookable")
    private Boolean isBookable;
    @Expose
    @SerializedName("schedule")
    private List<TimeSlot> schedule = new ArrayList<TimeSlot>();

    public Schedule() {
    }

    /**
     * Stores the given list and date as they are, with no copy, so later changes to them show
     * through.
     */
    public Schedule(Date date, Boolean isBookable, List<TimeSlot> schedule) {
        this.date = date;
        this.isBookable = isBookable;
        this.schedule = schedule;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Boolean getIsBookable() {
        return isBookable;
    }

    public void setIsBookable(Boolean isBookable) {
        this.isBookable = isBookable;
    }

    public List<TimeSlot> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<TimeSlot> schedule) {
        this.schedule = schedule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Schedule schedule1 = (Schedule) o;

        // A null date on this object throws NullPointerException; isBookable is null-safe.
        if (!date.equals(schedule1.date)) return false;
        if (isBookable != null ? !isBookable.equals(schedule1.isBookable) : schedule1.isBookable != null)
            return false;
        // List equality compares slots in order through TimeSlot.equals.
        return schedule.equals(schedule1.schedule);

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; date and schedule must be non-null.
        int result = date.hashCode();
        result = 31 * result + (isBookable != null ? isBookable.hashCode() : 0);
        result = 31 * result + schedule.hashCode();
        return result;
    }
}
