/*
 * Holds a login record (uuid, phone, kind, status and its User), whose package-private fields the
 * Parceler wrapper fills directly.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Login {
    String uuid;
    String phone;
    String kind;
    User user;
    String status;

    public String getUuid() {
        return uuid;
    }

    public String getKind() {
        return kind;
    }

    public User getUser() {
        return user;
    }


    // Used to print out in a more readable format
    @Override
    public String toString() {
        // Leaves out phone and status; a null field prints as a bare null, others appear in
        // quotes.
        return "{"
                + "\"_class\":\"Login\""
                + ", \"uuid\":" + (uuid == null ? "null" : "\"" + uuid + "\"")
                + ", \"kind\":" + (kind == null ? "null" : "\"" + kind + "\"")
                + ", \"user\":" + (user == null ? "null" : "\"" + user.toString() + "\"")
                + "}";
    }
}
