package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * Parceler-serialized model; the Unit, User, Home and Login wrappers write and read its
 * package-private fields directly, name then uuid.
 */
@Parcel
public class Floor {
    String name;
    String uuid;

    public String getUuid() {
        return uuid;
    }

    /**
     * Part of User.toString, which is cached and read back by Gson, so the keys must stay the
     * field names.
     */
    @Override
    public String toString() {
        // Null fields are written as JSON null, not as the quoted string "null".
        return "{"
                + "\"_class\":\"Floor\""
                + ", \"name\":" + (name == null ? "null" : "\"" + name + "\"")
                + ", \"uuid\":" + (uuid == null ? "null" : "\"" + uuid + "\"")
                + "}";
    }
}
