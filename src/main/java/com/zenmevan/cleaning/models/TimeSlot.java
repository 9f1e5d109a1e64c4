/*
 * Models one bookable time slot inside a Schedule, read from JSON by Gson through the annotated
 * field names: start and end instants, a bookable flag and a title. Equality and hashing use all
 * four fields.
 */
package com.zenmevan.cleaning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimeSlot {

    /**
     * Leaves every field null; Gson or the setters fill them.
     */
    public TimeSlot() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeSlot timeSlot = (TimeSlot) o;

        // startDate and endDate must be non-null on this object, or this throws
        // NullPointerException; isBookable and title are compared null-safely.
        if (!startDate.equals(timeSlot.startDate)) return false;
        if (!endDate.equals(timeSlot.endDate)) return false;
        if (isBookable != null ? !isBookable.equals(timeSlot.isBookable) : timeSlot.isBookable != null)
            return false;
        return title != null ? title.equals(timeSlot.title) : timeSlot.title == null;

    }

    @Override
    public int hashCode() {
        // Matches equals field for field, so equal slots hash alike; a null start or end date
        // throws here too.
        int result = startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        result = 31 * result + (isBookable != null ? isBookable.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    /**
     * Keeps the caller's Date objects without copying, unlike CleaningRequest.Builder.
     */
    public TimeSlot(Date startDate, Date endDate, Boolean isBookable, String title) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.isBookable = isBookable;
        this.title = title;
    }

    @Expose
    @SerializedName("start_date")
    private Date startDate;
    @Expose
    @SerializedName("end_date")
    private Date endDate;
    /**
     * A Boolean, so null (absent) stays distinct from false in equals and hashCode.
     */
    @Expose
    @SerializedName("is_bookable")
    private Boolean isBookable;
    @Expose
    @SerializedName("title")
    private String title;

    /**
     *
     * @return
     *     The startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     *
     * @param startDate
     *     The start_date
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     *
     * @return
     *     The endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     *
     * @param endDate
     *     The end_date
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     *
     * @return
     *     The isBookable
     */
    public Boolean getIsBookable() {
        return isBookable;
    }

    /**
     *
     * @param isBookable
     *     The is_bookable
     */
    public void setIsBookable(Boolean isBookable) {
        this.isBookable = isBookable;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
