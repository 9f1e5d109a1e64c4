/*
 * Holds one menu entry (title, image, route) and offers lookups that pick a route out of a list by
 * its title.
 */
package com.zenmevan.v1.models;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class Menu {
    String title;
    String image_url;
    String route;

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Scans the whole list with a case-insensitive title match and keeps the last hit, so titles
     * "Corner Store" then "CORNER STORE" return the second route; no match or an empty list gives
     * null.
     */
    public static String getCornerStore(ArrayList<Menu> menuList){
        String route = null;
        for(Menu menu: menuList){
            if(menu.getTitle().equalsIgnoreCase("corner store")){
                route = menu.getRoute();
            }
        }
        return route;
    }

    /**
     * Same scan as getCornerStore, matching the laundry room title instead.
     */
    public static String getLaundryRoom(ArrayList<Menu> menuList){
        String route = null;
        for(Menu menu: menuList){
            if(menu.getTitle().equalsIgnoreCase("LAUNDRY ROOM")){
                route = menu.getRoute();
            }
        }
        return route;
    }

    @Override
    public String toString() {
        return "{"
                + "\"_class\":\"Menu\""
                + ", \"title\":" + (title == null ? "null" : "\"" + title + "\"")
                + ", \"image_url\":" + (image_url == null ? "null" : "\"" + image_url + "\"")
                + ", \"route\":" + (route == null ? "null" : "\"" + route + "\"")
                + "}";
    }
}
