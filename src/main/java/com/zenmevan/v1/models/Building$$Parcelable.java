/*
 * Carries a Building through an Android Parcel by wrapping it. writeToParcel writes a presence
 * marker and, for a non-null building, ten string fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads the marker and then the same strings back into a new Building.
 * The read and write helpers must list the fields in exactly the same order, because a Parcel
 * stores values by position, not by name. getParcel returns the wrapped Building, which may be
 * null.
 */
package com.zenmevan.v1.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Building$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Building>
{

    /**
     * Android finds this static field by the name CREATOR when it rebuilds these wrappers from a
     * Parcel.
     */
    public static final com.zenmevan.v1.models.Building$$Parcelable.Creator$$0 CREATOR = new com.zenmevan.v1.models.Building$$Parcelable.Creator$$0();
    private com.zenmevan.v1.models.Building building;

    public Building$$Parcelable(android.os.Parcel parcel$$3) {
        // A marker of -1 means the writer held a null building. Any other value, which
        // writeToParcel always writes as 1, means the ten strings follow.
        if (parcel$$3 .readInt() == -1) {
            this.building = null;
        } else {
            this.building = readcom_zenmevan_v1_models_Building(parcel$$3);
        }
    }

    public Building$$Parcelable(com.zenmevan.v1.models.Building building) {
        this.building = building;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
        if (building == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writecom_zenmevan_v1_models_Building(building, parcel$$4, flags);
        }
    }

    /**
     * Fields are read as zip, country, logitude, city, address_1, address_2, latitude, name,
     * state, uuid. If two of these lines were swapped, the city text would land in country, for
     * example, and nothing would report an error.
     */
    private com.zenmevan.v1.models.Building readcom_zenmevan_v1_models_Building(android.os.Parcel parcel$$5) {
        com.zenmevan.v1.models.Building building;
        building = new com.zenmevan.v1.models.Building();
        building.zip = parcel$$5 .readString();
        building.country = parcel$$5 .readString();
        building.logitude = parcel$$5 .readString();
        building.city = parcel$$5 .readString();
        building.address_1 = parcel$$5 .readString();
        building.address_2 = parcel$$5 .readString();
        building.latitude = parcel$$5 .readString();
        building.name = parcel$$5 .readString();
        building.state = parcel$$5 .readString();
        building.uuid = parcel$$5 .readString();
        return building;
    }

    /**
     * Must keep the same field order as readcom_zenmevan_v1_models_Building above; null strings
     * are written and read back as null.
     */
    private void writecom_zenmevan_v1_models_Building(com.zenmevan.v1.models.Building building, android.os.Parcel parcel$$6, int flags) {
        parcel$$6 .writeString(building.zip);
        parcel$$6 .writeString(building.country);
        parcel$$6 .writeString(building.logitude);
        parcel$$6 .writeString(building.city);
        parcel$$6 .writeString(building.address_1);
        parcel$$6 .writeString(building.address_2);
        parcel$$6 .writeString(building.latitude);
        parcel$$6 .writeString(building.name);
        parcel$$6 .writeString(building.state);
        parcel$$6 .writeString(building.uuid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there are no content flags to
        // report.
        return  0;
    }

    @Override
    public com.zenmevan.v1.models.Building getParcel() {
        return building;
    }

    public static final class Creator$$0
        implements Parcelable.Creator<com.zenmevan.v1.models.Building$$Parcelable>
    {


        @Override
        public com.zenmevan.v1.models.Building$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.zenmevan.v1.models.Building$$Parcelable(parcel$$2);
        }

        @Override
        public com.zenmevan.v1.models.Building$$Parcelable[] newArray(int size) {
            return new com.zenmevan.v1.models.Building$$Parcelable[size] ;
        }

    }

}
