/*
 * Wraps a Choice so it can cross an Android Parcel, implementing Parcelable and Parceler's
 * ParcelWrapper so that getParcel hands the object back. Writing goes from writeToParcel to
 * writeChoice. Reading goes from CREATOR to the Parcel constructor and then readChoice. Both sides
 * must keep the same order of four strings: a, b, active, selected.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Choice$$Parcelable implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Choice>
{
    private com.zenmevan.v1.models.Choice choice;

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator$$5 CREATOR = new Creator$$5();

    /**
     * Reads exactly what writeToParcel wrote: a marker int, then the four strings unless the
     * marker is -1. Any other marker value is taken to mean a Choice is present.
     */
    public Choice$$Parcelable(Parcel parcel$$1)
    {
        com.zenmevan.v1.models.Choice choice$$0;
        if(parcel$$1.readInt() == -1)
        {
            choice$$0 = null;
        }
        else
        {
            choice$$0 = readChoice(parcel$$1);
        }
        this.choice = choice$$0;
    }

    public Choice$$Parcelable(Choice choice)
    {
        this.choice = choice;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // Marker -1 means null and nothing else follows; marker 1 is followed by the four strings.
        if(choice == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeChoice(choice, parcel$$0, flags);
        }
    }

    /**
     * Assigns the package-private fields directly, since a and b have no setters; the field order
     * here must match writeChoice.
     */
    private com.zenmevan.v1.models.Choice readChoice(Parcel parcel$$0)
    {
        String a$$0;
        com.zenmevan.v1.models.Choice choice$$1;
        choice$$1 = new com.zenmevan.v1.models.Choice();
        a$$0 = parcel$$0.readString();
        choice$$1.a = a$$0;
        String b$$0;
        b$$0 = parcel$$0.readString();
        choice$$1.b = b$$0;
        String active$$0;
        active$$0 = parcel$$0.readString();
        choice$$1.active = active$$0;
        String selected$$0;
        selected$$0 = parcel$$0.readString();
        choice$$1.selected = selected$$0;
        return choice$$1;
    }

    private void writeChoice(com.zenmevan.v1.models.Choice choice, Parcel parcel$$0, int flags)
    {
        String a;
        a = choice.getA();
        parcel$$0.writeString(a);
        String b$$0;
        b$$0 = choice.getB();
        parcel$$0.writeString(b$$0);
        String active$$0;
        active$$0 = choice.getActive();
        parcel$$0.writeString(active$$0);
        String selected$$0;
        selected$$0 = choice.getSelected();
        parcel$$0.writeString(selected$$0);
    }

    public int describeContents()
    {
        return 0;
    }

    public com.zenmevan.v1.models.Choice getParcel()
    {
        return choice;
    }

    /**
     * Android finds this through the public static CREATOR field; createFromParcel only delegates
     * to the Parcel constructor.
     */
    public static final class Creator$$5 implements Parcelable.Creator<Choice$$Parcelable>
    {
        public Choice$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new Choice$$Parcelable(parcel$$2);
        }

        public Choice$$Parcelable[] newArray(int size)
        {
            return new Choice$$Parcelable[size];
        }
    }

}
