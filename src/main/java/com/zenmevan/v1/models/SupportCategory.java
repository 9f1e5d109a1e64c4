package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * One support ticket category: the title listed, the name shown on the submit screen and the value
 * sent with the ticket. Support$$Parcelable and SupportCategory$$Parcelable write and read these
 * package-private fields directly, in the order name, description, title, value.
 */
@Parcel
public class SupportCategory {
    /**
     * Package-private rather than private, so the generated Parcelable wrappers in this package
     * can set them without setters.
     */
    String name;
    String description;
    String title;
    String value;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null fields print as a bare null and set ones in quotes, so two instances with equal fields
     * give equal strings.
     */
    @Override
    public String toString() {
        return "{"
                + "\"_class\":\"SupportCategory\""
                + ", \"name\":" + (name == null ? "null" : "\"" + name + "\"")
                + ", \"description\":" + (description == null ? "null" : "\"" + description + "\"")
                + ", \"title\":" + (title == null ? "null" : "\"" + title + "\"")
                + ", \"value\":" + (value == null ? "null" : "\"" + value + "\"")
                + "}";
    }
}
