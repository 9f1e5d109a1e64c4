/*
 * Holds a named region with its uuid and renders both as a JSON-like string.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Region {
    String name;
    String uuid;

    @Override
    public String toString() {
        // A null field prints as a bare null.
        return "{"
                + "\"_class\":\"Region\""
                + ", \"name\":" + (name == null ? "null" : "\"" + name + "\"")
                + ", \"uuid\":" + (uuid == null ? "null" : "\"" + uuid + "\"")
                + "}";
    }
}
