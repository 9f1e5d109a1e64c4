package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * Model representing the special action object returned by the Building Guide
 * server route.
 * 
 */
@Parcel
public class BuildingGuideAction {

    /**
     * The action's title
     */
    String title;

    /**
     * The route the action leads to
     */
    String route;

    /**
     * getter for title variable
     * 
     * @return the title for the object
     */
    public String getTitle() {
        return title;
    }

    /**
     * getter for route
     * 
     * @return the route with all slashes removed
     */
    public String getRoute() {
        // Strips every slash, not just leading or trailing ones, so "/a/b" comes back as "ab".
        // Throws NullPointerException when route is null, unlike getTitle.
        return route.replace("/", "");
    }

    @Override
    public String toString() {
        // Builds a JSON-like string by hand with no escaping, so a quote inside title or route
        // yields text that will not parse as JSON.
        return "{\"_class\":\"BuildingAction\", \"title\":"
                + (title == null ? "null" : "\"" + title + "\"") + ", \"route\":"
                + (route == null ? "null" : "\"" + route + "\"") + "}";
    }
}
