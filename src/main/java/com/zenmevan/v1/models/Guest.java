package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * A registered guest. The dates are strings in DateUtils' ISO format, as GuestsFragment stores
 * them. Guest$$Parcelable writes and reads these package-private fields directly.
 */
@Parcel
public class Guest {
    String name;
    String start_date;
    String end_date;
    /**
     * uuid has no accessor here. It travels through parcels but is not part of the registration
     * body.
     */
    String uuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
