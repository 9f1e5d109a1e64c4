/*
 * Holds support data (a phone number, support categories and support members) that is moved
 * through Parcels by Support$$Parcelable. It also builds the request body for a support ticket.
 */
package com.zenmevan.v1.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class Support {
    /**
     * The fields are package-private so that the wrapper in this package can read and set them
     * directly.
     */
    ArrayList<User> support_members;
    ArrayList<SupportCategory> categories;
    String support_phone_number;

    private static final String SUPPORT_TICKET = "support_ticket";
    private static final String SUPPORT_CATEGORY = "category";
    private static final String SUPPORT_DESCRIPTION = "description";

    /**
     * Builds a nested map holding one key, support_ticket, whose value is a map of category and
     * description. For example, createTicket("billing", "x") gives
     * {support_ticket={category=billing, description=x}}. Null arguments are stored as null
     * values.
     */
    public static HashMap<String, Object> createTicket(String category, String description) {
        HashMap<String, Object> body = new HashMap<>();
        HashMap<String, String> inline = new HashMap<>();
        inline.put(SUPPORT_CATEGORY, category);
        inline.put(SUPPORT_DESCRIPTION, description);
        body.put(SUPPORT_TICKET, inline);
        return body;
    }

    public Support() {
    }

    public String getSupport_phone_number() {
        return support_phone_number;
    }

    public ArrayList<SupportCategory> getCategories() {
        return categories;
    }

    public ArrayList<User> getSupportMembers() {
        return support_members;
    }

    /**
     * Renders a JSON-like string. List elements use their own toString, and null fields print as
     * the bare word null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"_class\":" +
                "\"Support\""+", "+
                "\"support_phone_number\":" + (support_phone_number==null? "null":"\""+support_phone_number+"\"")+", "+
                "\"categories\":" + (categories==null? "null":Arrays.toString(categories.toArray()))+", "+
                "\"support_members\":" + (support_members==null? "null":Arrays.toString(support_members.toArray()))+
                "}";
    }
}
