package com.zenmevan.cleaning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The cleaning schedule as the service returns it: the month being booked and one Schedule per
 * day.
 */
public class ScheduleContainer {

    @Expose
    @SerializedName("current_month")
    private Date currentMonth;
    /**
     * Starts as an empty list so a response without "schedules" still filters to no days.
     */
    @Expose
    @SerializedName("schedules")
    private List<Schedule> schedules = new ArrayList<Schedule>();

    /**
     * With a no-argument constructor Gson runs the field initializers, which is what gives
     * schedules its empty default.
     */
    public ScheduleContainer() {
    }

    public Date getCurrentMonth() {
        return currentMonth;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show in the container.
     */
    public List<Schedule> getSchedule() {
        return schedules;
    }
}
