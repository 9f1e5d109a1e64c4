/*
 * Holds four nullable strings that the Parcelable wrappers read and write. Only active and
 * selected have setters, so a and b are set only by code in this package that assigns the fields
 * directly.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Choice
{

    public String getA()
    {
        return a;
    }

    public String getB()
    {
        return b;
    }

    public String getActive()
    {
        return active;
    }

    public void setActive(String active)
    {
        this.active = active;
    }

    public String getSelected()
    {
        return selected;
    }

    public void setSelected(String selected)
    {
        this.selected = selected;
    }

    String
            a,
            active,
            b,
            selected;

    @Override
    public String toString()
    {
        // Builds a JSON-like string in which a null field prints as bare null and any other value
        // is wrapped in quotes as it stands, with no escaping.
        String ret = "";
        ret += "{\"_class\":\"Choice\",";
        ret += " \"a\":" + (a == null ? "null" : "\"" + a + "\"") + ",";
        ret += " \"b\":" + (b == null ? "null" : "\"" + b + "\"") + ",";
        ret += " \"active\":" + (active == null ? "null" : "\"" + active + "\"") + ",";
        ret += " \"selected\":" + (selected == null ? "null" : "\"" + selected + "\"") + "}";

        return ret;
    }

}
