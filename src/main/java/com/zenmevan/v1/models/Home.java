/*
 * Holds the three lists that Home$$Parcelable writes and reads, each starting as an empty list.
 * The getters return the live lists, so callers change this Home's own contents.
 */
package com.zenmevan.v1.models;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

@Parcel
public class Home
{
    ArrayList<Buzz>
            cm_buzzs = new ArrayList<Buzz>(),
            buzzs = new ArrayList<Buzz>();

    ArrayList<Menu> menu = new ArrayList<Menu>();

    public ArrayList<Menu> getMenu()
    {
        return menu;
    }

    public ArrayList<Buzz> getCm_buzzs()
    {
        return cm_buzzs;
    }

    public ArrayList<Buzz> getBuzzs()
    {
        return buzzs;
    }

    @Override
    public String toString()
    {
        // Prints a null list as bare null and otherwise each element's own toString; the menu list
        // appears under the key menuItems.
        String ret = "";
        ret += "{\"_class\":\"Home\",";
        ret += " \"cm_buzzs\":" + (cm_buzzs == null ? "null" : Arrays.toString(cm_buzzs.toArray())) + ",";
        ret += " \"buzzs\":" + (buzzs == null ? "null" : Arrays.toString(buzzs.toArray())) + ",";
        ret += " \"menuItems\":" + (menu == null ? "null" : Arrays.toString(menu.toArray())) + "}";

        return ret;
    }
}
