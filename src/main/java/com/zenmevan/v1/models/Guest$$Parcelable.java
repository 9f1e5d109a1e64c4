package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Parceler wrapper that writes a Guest to a Parcel and reads it back
public class Guest$$Parcelable implements Parcelable, ParcelWrapper<Guest>
{

    private Guest guest;

    public static final Creator$$7 CREATOR = new Creator$$7();

    public Guest$$Parcelable(Parcel in)
    {
        // -1 marks a null Guest; otherwise name, start_date, end_date and uuid follow.
        if (in.readInt() == -1)
        {
            guest = null;
        } else
        {
            guest = readGuest(in);
        }
    }

    public Guest$$Parcelable(Guest guest)
    {
        this.guest = guest;
    }

    @Override
    public void writeToParcel(Parcel out, int i)
    {
        if (guest == null)
        {
            // The flag comes first so that a null Guest survives the round trip. The Parcel
            // constructor reads this int before anything else.
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeGuest(guest, out, i);
        }
    }
    /**
     * Writes name, start_date, end_date, then uuid; readGuest depends on this order.
     */
    private void writeGuest(Guest guest, Parcel out, int i)
    {
        out.writeString(guest.name);
        out.writeString(guest.start_date);
        out.writeString(guest.end_date);
        out.writeString(guest.uuid);
    }
    @Override
    public int describeContents()
    {
        // The parcel holds no file descriptors, so this is 0.
        return 0;
    }
    public Guest getParcel()
    {
        return guest;
    }

    private Guest readGuest(Parcel in)
    {
        Guest guest = new Guest();
        guest.name = in.readString();
        guest.start_date = in.readString();
        guest.end_date = in.readString();
        // Must mirror writeGuest's order. All four fields are strings, so a swap would not fail
        // and would silently move values into the wrong fields.
        guest.uuid = in.readString();
        return guest;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Guest$$Parcelable instances from a
     * Parcel.
     */
    public static final class Creator$$7
        implements Parcelable.Creator<Guest$$Parcelable>
    {

        @Override
        public Guest$$Parcelable createFromParcel(Parcel parcelable)
        {
            return new Guest$$Parcelable(parcelable);
        }

        @Override
        public Guest$$Parcelable[] newArray(int i)
        {
            // An array of nulls sized by the framework, which createFromParcel then fills.
            return new Guest$$Parcelable[i];
        }
    }

}
