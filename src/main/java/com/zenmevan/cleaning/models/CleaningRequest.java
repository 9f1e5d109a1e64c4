/*
 * Defines the cleaning-request model that Gson maps to and from JSON through the annotated field
 * names. Value equality and hashing cover every field. The nested Builder creates requests with
 * their own copies of the start and end Dates. A null uuid marks a request the service layer
 * creates (POST) rather than edits (PUT).
 */
package com.zenmevan.cleaning.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CleaningRequest {

    /**
     * Must be non-null, together with endDate, before equals or hashCode runs, since both read it
     * without a null check.
     */
    @Expose
    @SerializedName("start_date")
    private Date startDate;
    @Expose
    @SerializedName("end_date")
    private Date endDate;
    @Expose
    @SerializedName("user_name")
    private String userName;
    /**
     * Never set by the Builder, so a built request has a null admin state until the setter or Gson
     * fills it.
     */
    @Expose
    @SerializedName("admin_state")
    private String adminState;
    /**
     * Null makes CleaningServiceApiImpl.saveRequest POST a new request; a value makes it PUT to
     * that uuid.
     */
    @Expose
    @SerializedName("uuid")
    private String uuid;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("will_be_home")
    private Boolean willBeHome;
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Compares all eight fields; a null startDate or endDate on this object throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CleaningRequest that = (CleaningRequest) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;
        if (adminState != null ? !adminState.equals(that.adminState) : that.adminState != null)
            return false;
        if (notes != null ? !notes.equals(that.notes) : that.notes != null) return false;
        if (willBeHome != null ? !willBeHome.equals(that.willBeHome) : that.willBeHome != null)
            return false;
        // A null startDate on the other object simply returns false here.
        if (!startDate.equals(that.startDate)) return false;
        if (!endDate.equals(that.endDate)) return false;
        return userName != null ? userName.equals(that.userName) : that.userName == null;

    }

    /**
     * Combines the same fields as equals with the usual multiply-by-31 scheme, so equal requests
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (adminState != null ? adminState.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        result = 31 * result + (willBeHome != null ? willBeHome.hashCode() : 0);
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    /**
     * The no-arg form leaves every field null, for Gson and for setter-based filling.
     */
    public CleaningRequest() {
    }

    /**
     * Copies each builder field except adminState, which stays null; the Dates are the builder's
     * own copies.
     */
    private CleaningRequest(Builder builder) {
        startDate = builder.startDate;
        endDate = builder.endDate;
        willBeHome = builder.willBeHome;
        notes = builder.notes;
        id = builder.id;
        uuid = builder.uuid;
        userName = builder.userName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAdminState() {
        return adminState;
    }

    public void setAdminState(String adminState) {
        this.adminState = adminState;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Boolean getWillBeHome() {
        return willBeHome;
    }

    public void setWillBeHome(Boolean willBeHome) {
        this.willBeHome = willBeHome;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds requests whose Dates are independent of the caller's, so changing a caller's Date
     * later leaves the built request unchanged.
     */
    public static class Builder {
        public static final String EMPTY = null;
        private final Date startDate;
        private final Date endDate;
        private String uuid;
        private String userName;
        private Boolean willBeHome = false;
        private String notes = "";
        private Integer id = Integer.MIN_VALUE;

        /**
         * Both Dates must be non-null or getTime throws; id, notes and willBeHome are set to null
         * here.
         */
        public Builder(Date startDate, Date endDate) {
            this.id = null;
            this.notes = null;
            this.willBeHome = null;
            this.startDate = new Date(startDate.getTime());
            this.endDate = new Date(endDate.getTime());
        }

        /**
         * Copies the dates, willBeHome, notes and id, but not uuid or userName; without withUuid
         * the built request counts as new and is saved by POST.
         */
        public Builder(CleaningRequest req) {
            this.startDate = new Date(req.getStartDate().getTime());
            this.endDate = new Date(req.getEndDate().getTime());
            this.willBeHome = req.getWillBeHome();
            this.notes = req.getNotes();
            this.id = req.getId();
        }

        /**
         * The int is boxed, so the built request always has a non-null id after this call.
         */
        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setWillBeHome(Boolean willBeHome) {
            this.willBeHome = willBeHome;
            return this;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public CleaningRequest build() {
            return new CleaningRequest(this);
        }

        public Builder withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
