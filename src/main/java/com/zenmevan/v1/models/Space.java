package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * The wifi network of the user's space. Wifi$$Parcelable writes and reads these package-private
 * fields directly, in the order password, id, ssid.
 */
@Parcel
public class Space {
    String id;
    String ssid;
    String password;

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        // Null fields print as a bare null and set ones in double quotes, so instances with equal
        // fields give equal strings.
        return "{"
                + "\"_class\":\"Space\""
                + ", \"id\":" + (id == null ? "null" : "\"" + id + "\"")
                + ", \"ssid\":" + (ssid == null ? "null" : "\"" + ssid + "\"")
                + ", \"password\":" + (password == null ? "null" : "\"" + password + "\"")
                + "}";
    }
}
