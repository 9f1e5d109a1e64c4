/*
 * Plain data holder for a unit with its floor, building and region, moved through Parcels by
 * Unit$$Parcelable.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Unit {
    /**
     * The fields are package-private so the wrappers in this package can set them directly when
     * reading.
     */
    String uuid;
    String name;
    Floor floor;
    Building building;
    Region region;

    public Unit() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    /**
     * Creates and stores an empty Floor the first time it is called with none set, so it never
     * returns null. After that, toString and both parcel wrappers see the empty Floor instead of
     * null; for example, writing the unit then emits marker 1 and two null strings.
     */
    public Floor getFloor() {
        if (floor == null) {
            floor = new Floor();
        }
        return floor;
    }

    /**
     * Same lazy creation as getFloor: the stored empty Building replaces null from then on.
     */
    public Building getBuilding() {
        if (building == null) {
            building = new Building();
        }
        return building;
    }

    /**
     * Same lazy creation as getFloor, applied to the region.
     */
    public Region getRegion() {
        if (region == null) {
            region = new Region();
        }
        return region;
    }

    /**
     * Reads the fields directly instead of through the getters, so it prints null for parts that
     * were never set and does not create them.
     */
    @Override
    public String toString() {
        return "{" +
                "\"_class\":" +
                "\"Unit\""+", "+
                "\"uuid\":" + (uuid==null? "null":"\""+uuid+"\"")+", "+
                "\"name\":" + (name==null? "null":"\""+name+"\"")+", "+
                "\"floor\":" + (floor==null? "null":floor.toString())+", "+
                "\"building\":" + (building==null? "null":building.toString())+", "+
                "\"region\":" + (region==null? "null":region.toString())+
                "}";
    }
}
