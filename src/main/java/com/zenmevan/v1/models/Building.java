/*
 * Holds one building's name, uuid, postal address and coordinates as strings, exposed only through
 * getters, and renders itself as JSON-like text. The @Parcel annotation lets Building$$Parcelable
 * serialize it, and that class builds an instance with the no-argument constructor and then
 * assigns the package-private fields directly.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Building {
    /**
     * These fields are package-private so the parcel wrappers in this package can set them without
     * setters. Any of them may be null.
     */
    String name;
    String uuid;
    String address_1;
    String address_2;
    String city;
    String state;
    String zip;
    String country;
    /**
     * Coordinates are kept as strings, so nothing here checks that they are numbers or within any
     * range.
     */
    String latitude;
    String logitude;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAddress_1() {
        return address_1;
    }

    public String getAddress_2() {
        return address_2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLogitude() {
        return logitude;
    }

    @Override
    public String toString() {
        // Each non-null field is wrapped in double quotes and each null field becomes the bare
        // word null. For example, name Tower A with uuid null gives {"_class":"Building",
        // "name":"Tower A", "uuid":null, ...}.
        return "{\"_class\":\"Building\""
                +", \"name\":"+((this.name == null) ? "null" : "\"" + this.name + "\"")
                +", \"uuid\":"+((this.uuid == null) ? "null" : "\"" + this.uuid + "\"")
                +", \"address_1\":"+((this.address_1 == null) ? "null" : "\"" + this.address_1 + "\"")
                +", \"address_2\":"+((this.address_2 == null) ? "null" : "\"" + this.address_2 + "\"")
                +", \"city\":"+((this.city == null) ? "null" : "\"" + this.city + "\"")
                +", \"state\":"+((this.state == null) ? "null" : "\"" + this.state + "\"")
                +", \"zip\":"+((this.zip == null) ? "null" : "\"" + this.zip + "\"")
                +", \"country\":"+((this.country == null) ? "null" : "\"" + this.country + "\"")
                +", \"latitude\":"+((this.latitude == null) ? "null" : "\"" + this.latitude + "\"")
                +", \"logitude\":"+((this.logitude == null) ? "null" : "\"" + this.logitude + "\"")
                +"}";
    }
}
