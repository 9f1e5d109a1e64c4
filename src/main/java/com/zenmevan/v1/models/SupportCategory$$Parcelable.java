package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Parceler wrapper that writes a SupportCategory to a Parcel and reads it back
public class SupportCategory$$Parcelable implements Parcelable, ParcelWrapper<SupportCategory>
{

    private SupportCategory supportCategory;

    public static final Creator$$14 CREATOR = new Creator$$14();

    public SupportCategory$$Parcelable(Parcel in)
    {
        // -1 marks a null SupportCategory; otherwise name, description, title and value follow.
        if (in.readInt() == -1)
        {
            supportCategory = null;
        } else
        {
            supportCategory = readSupportCategory(in);
        }
    }

    /**
     * Wraps the given instance without copying it; getParcel returns that same object, and it may
     * be null.
     */
    public SupportCategory$$Parcelable(SupportCategory supportCategory)
    {
        this.supportCategory = supportCategory;
    }

    @Override
    public void writeToParcel(Parcel out, int i)
    {
        if (supportCategory == null)
        {
            // -1 is the null marker the reading constructor checks for; it then reads nothing
            // more.
            out.writeInt(-1);
        } else
        {
            // Any value other than -1 means a SupportCategory follows. The reader only tests for
            // -1, so 1 is just the conventional flag.
            out.writeInt(1);
            writeSupportCategory(supportCategory, out, i);
        }
    }
    /**
     * Writes name, description, title, then value, the same layout Support$$Parcelable writes
     * inline; readSupportCategory depends on this order.
     */
    private void writeSupportCategory(SupportCategory supportCategory, Parcel out, int i)
    {
        out.writeString(supportCategory.name);
        out.writeString(supportCategory.description);
        out.writeString(supportCategory.title);
        out.writeString(supportCategory.value);
    }
    @Override
    public int describeContents()
    {
        // The written data holds only strings and an int, no file descriptors, so there are no
        // special contents to flag.
        return 0;
    }
    public SupportCategory getParcel()
    {
        return supportCategory;
    }

    /**
     * Reads the fields in the order writeSupportCategory wrote them. All four are strings, so
     * swapping two lines would silently swap their values rather than fail.
     */
    private SupportCategory readSupportCategory(Parcel in)
    {
        SupportCategory supportCategory = new SupportCategory();
        supportCategory.name = in.readString();
        supportCategory.description = in.readString();
        supportCategory.title = in.readString();
        supportCategory.value = in.readString();
        return supportCategory;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild SupportCategory$$Parcelable instances
     * from a Parcel.
     */
    public static final class Creator$$14
        implements Parcelable.Creator<SupportCategory$$Parcelable>
    {

        @Override
        public SupportCategory$$Parcelable createFromParcel(Parcel parcelable)
        {
            return new SupportCategory$$Parcelable(parcelable);
        }

        @Override
        public SupportCategory$$Parcelable[] newArray(int i)
        {
            // The slots start null; the framework fills them.
            return new SupportCategory$$Parcelable[i];
        }
    }

}
