package com.zenmevan.v1.models;

import org.parceler.Parcel;

/**
 * Model representing the special items returned by the Building Guide server
 * route.
 * 
 */
@Parcel
public class BuildingGuideItem {

    /**
     * The guide items title
     */
    String title;

    /**
     * The guide items body
     */
    String body;

    /**
     * The guide items action
     */
    BuildingGuideAction action;

    /**
     * getter for title variable
     * 
     * @return the title for the object
     */
    public String getTitle() {
        return title;
    }

    /**
     * getter for body variable
     * 
     * @return the body for the object
     */
    public String getBody() {
        return body;
    }

    /**
     * getter for action variable
     * 
     * @return the action for the object
     */
    public BuildingGuideAction getAction() {
        return action;
    }

    @Override
    public String toString() {
        // Nests action.toString() so the action appears as an object rather than a quoted string.
        // Title and body are not escaped.
        return "{\"_class\":\"BuildingItem\", \"title\":"
                + (title == null ? "null" : "\"" + title + "\"") + ", \"body\":"
                + (body == null ? "null" : "\"" + body + "\"") + ", \"action\":"
                + (action == null ? "null" : action.toString()) + "}";
    }

}
