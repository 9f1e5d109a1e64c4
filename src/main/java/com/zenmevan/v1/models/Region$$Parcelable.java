/*
 * Writes a Region to a Parcel as a -1/1 presence marker followed by name and uuid, and the Parcel
 * constructor reads them back in that order into a new Region. getParcel returns whichever Region
 * the wrapper holds.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Parceler wrapper that writes a Region to a Parcel and reads it back
public class Region$$Parcelable implements Parcelable, ParcelWrapper<Region>
{

    private Region region;

    public static final Creator$$11 CREATOR = new Creator$$11();

    /**
     * Only a leading -1 gives a null region; any other value leads into readRegion.
     */
    public Region$$Parcelable(Parcel in)
    {
        if (in.readInt() == -1)
        {
            region = null;
        } else
        {
            region = readRegion(in);
        }
    }

    public Region$$Parcelable(Region region)
    {
        this.region = region;
    }

    @Override
    public void writeToParcel(Parcel out, int i)
    {
        if (region == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeRegion(region, out, i);
        }
    }
    /**
     * Name comes before uuid here and in readRegion; changing one order without the other swaps
     * the values.
     */
    private void writeRegion(Region region, Parcel out, int i)
    {
        out.writeString(region.name);
        out.writeString(region.uuid);
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    public Region getParcel()
    {
        return region;
    }

    private Region readRegion(Parcel in)
    {
        Region region = new Region();
        region.name = in.readString();
        region.uuid = in.readString();
        return region;
    }

    public static final class Creator$$11
        implements Parcelable.Creator<Region$$Parcelable>
    {

        @Override
        public Region$$Parcelable createFromParcel(Parcel parcelable)
        {
            return new Region$$Parcelable(parcelable);
        }

        @Override
        public Region$$Parcelable[] newArray(int i)
        {
            return new Region$$Parcelable[i];
        }
    }

	
}
