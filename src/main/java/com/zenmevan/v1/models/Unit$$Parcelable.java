/*
 * Wraps a single Unit so it can travel through an Android Parcel. It uses the same layout that the
 * Support wrapper uses for a user's unit: name, floor marker and body, region marker and body,
 * uuid, building marker and body. The Parcel constructor reads through readUnit and its floor,
 * region and building helpers, and writeToParcel writes through the mirror writers, so both sides
 * must keep the same field order. A leading -1 marker stands for a null Unit and 1 for a present
 * one.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Unit$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Unit>
{

    /**
     * Reads the leading marker first; a -1 leaves the wrapped Unit null and skips the body
     * entirely.
     */
    public Unit$$Parcelable(Parcel parcel)
    {
        com.zenmevan.v1.models.Unit read;
        if(parcel.readInt() == -1)
            read = null;
        else
            read = readUnit(parcel);
        unit = read;
    }

    /**
     * Wraps a Unit for writing. A null Unit is written as the -1 marker alone.
     */
    public Unit$$Parcelable(com.zenmevan.v1.models.Unit unit)
    {
        this.unit = unit;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped Unit, which may be null.
     */
    public com.zenmevan.v1.models.Unit getParcel()
    {
        return unit;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // -1 marks a null object, 1 a present one
        if(unit == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUnit(unit, parcel, i);
        }
    }

    /**
     * Each optional part is preceded by its own marker, so a Unit with only a building reads as
     * name, -1, -1, uuid, 1, then ten building strings.
     */
    private com.zenmevan.v1.models.Unit readUnit(Parcel parcel)
    {
        com.zenmevan.v1.models.Unit result = new com.zenmevan.v1.models.Unit();
        result.name = parcel.readString();
        com.zenmevan.v1.models.Floor floor;
        com.zenmevan.v1.models.Region region;
        com.zenmevan.v1.models.Building building;
        if(parcel.readInt() == -1)
            floor = null;
        else
            floor = readFloor(parcel);
        result.floor = floor;
        if(parcel.readInt() == -1)
            region = null;
        else
            region = readRegion(parcel);
        result.region = region;
        // The uuid comes after the region and before the building marker, exactly where writeUnit
        // puts it.
        result.uuid = parcel.readString();
        if(parcel.readInt() == -1)
            building = null;
        else
            building = readBuilding(parcel);
        result.building = building;
        return result;
    }

    private com.zenmevan.v1.models.Floor readFloor(Parcel parcel)
    {
        com.zenmevan.v1.models.Floor floor = new com.zenmevan.v1.models.Floor();
        floor.name = parcel.readString();
        floor.uuid = parcel.readString();
        return floor;
    }

    private com.zenmevan.v1.models.Region readRegion(Parcel parcel)
    {
        com.zenmevan.v1.models.Region region = new com.zenmevan.v1.models.Region();
        region.name = parcel.readString();
        region.uuid = parcel.readString();
        return region;
    }

    /**
     * Ten strings whose order must match writeBuilding, since the parcel stores no field names.
     */
    private com.zenmevan.v1.models.Building readBuilding(Parcel parcel)
    {
        com.zenmevan.v1.models.Building building = new com.zenmevan.v1.models.Building();
        building.zip = parcel.readString();
        building.country = parcel.readString();
        building.logitude = parcel.readString();
        building.city = parcel.readString();
        building.address_1 = parcel.readString();
        building.address_2 = parcel.readString();
        building.latitude = parcel.readString();
        building.name = parcel.readString();
        building.state = parcel.readString();
        building.uuid = parcel.readString();
        return building;
    }

    /**
     * Mirror of readUnit. A null floor, region or building is written as -1 with no body, which
     * readUnit turns back into null.
     */
    private void writeUnit(com.zenmevan.v1.models.Unit value, Parcel parcel, int i)
    {
        parcel.writeString(value.name);
        if(value.floor == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeFloor(value.floor, parcel, i);
        }
        if(value.region == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeRegion(value.region, parcel, i);
        }
        // Written between the region and the building to match readUnit's order.
        parcel.writeString(value.uuid);
        if(value.building == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeBuilding(value.building, parcel, i);
        }
    }

    private void writeFloor(com.zenmevan.v1.models.Floor floor, Parcel parcel, int i)
    {
        parcel.writeString(floor.name);
        parcel.writeString(floor.uuid);
    }

    private void writeRegion(com.zenmevan.v1.models.Region region, Parcel parcel, int i)
    {
        parcel.writeString(region.name);
        parcel.writeString(region.uuid);
    }

    /**
     * Same ten-string order that readBuilding consumes.
     */
    private void writeBuilding(com.zenmevan.v1.models.Building building, Parcel parcel, int i)
    {
        parcel.writeString(building.zip);
        parcel.writeString(building.country);
        parcel.writeString(building.logitude);
        parcel.writeString(building.city);
        parcel.writeString(building.address_1);
        parcel.writeString(building.address_2);
        parcel.writeString(building.latitude);
        parcel.writeString(building.name);
        parcel.writeString(building.state);
        parcel.writeString(building.uuid);
    }

    /**
     * Android finds this static CREATOR field when it rebuilds a Unit$$Parcelable from a parcel.
     */
    public static final Creator$$15 CREATOR = new Creator$$15();
    private com.zenmevan.v1.models.Unit unit;

    public static final class Creator$$15
        implements Parcelable.Creator<Unit$$Parcelable>
    {

        /**
         * Delegates to the Parcel constructor, which handles the null marker.
         */
        public Unit$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Unit$$Parcelable(parcel);
        }

        /**
         * Returns an array whose slots are all null, for Android to fill.
         */
        public Unit$$Parcelable[] newArray(int size)
        {
            return new Unit$$Parcelable[size];
        }
    }

}
