/*
 * Stores a Menu in a Parcel and restores it, writing a -1 or 1 marker first and then route,
 * image_url and title in the order the reader expects. The wrapped menu is the only state, set by
 * either constructor and returned by getParcel.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// Parceler wrapper that writes a Menu to a Parcel and reads it back
public class Menu$$Parcelable implements Parcelable, ParcelWrapper<Menu>
{

	private Menu menu;

    public static final Creator$$10 CREATOR = new Creator$$10();

    /**
     * Only a leading -1 yields a null menu; any other value leads into readMenu.
     */
    public Menu$$Parcelable(Parcel in)
    {
        if (in.readInt() == -1)
        {
            menu = null;
        } else
        {
            menu = readMenu(in);
        }
    }

    public Menu$$Parcelable(Menu menu)
    {
        this.menu= menu;
    }

    @Override
    public void writeToParcel(Parcel out, int i)
    {
        if (menu == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeMenu(menu, out, i);
        }
    }

    /**
     * These three strings must stay in the same order as in readMenu, or values land in the wrong
     * fields.
     */
    private void writeMenu(Menu menu, Parcel out, int i)
    {
        out.writeString(menu.route);
        out.writeString(menu.image_url);
        out.writeString(menu.title);
    }

    public int describeContents()
    {
        return 0;
    }

    public Menu getParcel()
    {
        return menu;
    }

    private Menu readMenu(Parcel in)
    {
        Menu menu = new Menu();
        menu.route = in.readString();
        menu.image_url = in.readString();
        menu.title = in.readString();
        return menu;
    }

    public static final class Creator$$10
        implements Parcelable.Creator<Menu$$Parcelable>
    {

        @Override
        public Menu$$Parcelable createFromParcel(Parcel parcelable)
        {
            return new Menu$$Parcelable(parcelable);
        }

        @Override
        public Menu$$Parcelable[] newArray(int i)
        {
            return new Menu$$Parcelable[i];
        }
    }

}
