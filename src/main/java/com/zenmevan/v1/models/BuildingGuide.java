/*
 * Holds a building guide as a welcome section plus an ordered list of guide items, both exposed
 * through getters. It prints itself as JSON-like text, rendering the items through
 * Arrays.toString, which uses each item's own toString.
 */
package com.zenmevan.v1.models;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

@Parcel
public class BuildingGuide {

    Welcome welcome;
    ArrayList<BuildingGuideItem> items;

    public Welcome getWelcome() {
        return welcome;
    }

    public ArrayList<BuildingGuideItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "{\"_class\":\"BuildingGuide\""
                +", \"welcome\":"+((this.welcome == null) ? "null" : this.welcome.toString())
                +", \"items\":"+((this.items == null) ? "null" : Arrays.toString(this.items.toArray()))
                +"}";
    }
}
