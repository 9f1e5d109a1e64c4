/*
 * Holds a user's profile, unit, choices and roommates, built from JSON with Gson or carried
 * between Android components through User$$Parcelable by way of the @Parcel annotation. Getters
 * expose the fields, getUnit creates an empty Unit on demand, and getSelectedChoices filters the
 * choices. The two string methods render JSON-like text.
 */
package com.zenmevan.v1.models;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

@Parcel
public class User {
    /**
     * Fields are package-private and unannotated, so Gson fills them from JSON keys with the same
     * spelling, such as image_url_remote. User$$Parcelable reads and writes them directly from the
     * same package.
     */
    String uuid;
    String email;
    String phone;

    String name;
    String gender;
    String encrypted_user_uuid;
    String image_url_remote;

    ArrayList<Choice> choices;
    ArrayList<User> roommates;

    Unit unit;

    boolean is_cm;

    /**
     * Builds a new Gson on each call; choices, roommates and unit are filled from the matching
     * nested JSON arrays and objects.
     */
    public static User fromJson(String jsonString){
        Gson gson = new Gson();
        return gson.fromJson(jsonString, User.class);

    }

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEncrypted_user_uuid() {
        return encrypted_user_uuid;
    }

    public String getImage_url_remote() {
        return image_url_remote;
    }

    public ArrayList<Choice> getChoices() {
        return choices;
    }

    public void setChoices(ArrayList<Choice> choices) {
        this.choices = choices;
    }

    public ArrayList<User> getRoommates() {
        return roommates;
    }

    public void setRoommates(ArrayList<User> roommates) {
        this.roommates = roommates;
    }

    /**
     * Stores an empty Unit when none is set, so callers do not get null. After that the field
     * stays set, so toString and parceling see a present unit rather than null.
     */
    public Unit getUnit() {

        if (unit == null)
            unit = new Unit();

        return unit;

    }

    // keep only the choices that have a selection.
    public ArrayList<Choice> getSelectedChoices() {

        ArrayList<Choice> temp = new ArrayList<Choice>();
        // A user read without choices has none selected.
        if (this.choices == null)
            return temp;

        for (Choice c : this.choices) {
            // TextUtils.isEmpty treats both a null and an empty selected string as no selection.
            if (!TextUtils.isEmpty(c.getSelected()))
                temp.add(c);
        }

        return temp;

    }

    @Override
    public String toString() {

        // Strings are quoted and null fields print as bare null. is_cm is also quoted, so it
        // appears as "true" or "false". Lists use Arrays.toString over each element's toString.
        return  "{\"_class\":\"User\", " +
                "\"uuid\":" + (uuid == null ? "null" : "\"" + uuid + "\"") + ", " +
                "\"email\":" + (email == null ? "null" : "\"" + email + "\"") + ", " +
                "\"phone\":" + (phone == null ? "null" : "\"" + phone + "\"") + ", " +
                "\"name\":" + (name == null ? "null" : "\"" + name + "\"") + ", " +
                "\"gender\":" + (gender == null ? "null" : "\"" + gender + "\"") + ", " +
                "\"image_url_remote\":" + (image_url_remote == null ? "null" : "\"" + image_url_remote + "\"") + ", " +
                "\"encrypted_user_uuid\":" + (encrypted_user_uuid == null ? "null" : "\"" + encrypted_user_uuid + "\"") + ", " +
                "\"is_cm\":" + "\"" + is_cm + "\"" + ", " +
                "\"choices\":" + (choices == null ? "null" : Arrays.toString(choices.toArray())) + ", " +
                "\"roommates\":" + (roommates == null ? "null" : Arrays.toString(roommates.toArray())) + ", " +
                "\"unit\":" + (unit == null ? "null" : unit.toString()) +
                "}";

    }

    /**
     * Covers only uuid, email, phone, name, gender and image_url_remote, leaving out
     * encrypted_user_uuid, is_cm, choices, roommates and unit.
     */
    public String toStringMini() {

        return  "{\"_class\":\"User\", " +
                "\"uuid\":" + (uuid == null ? "null" : "\"" + uuid + "\"") + ", " +
                "\"email\":" + (email == null ? "null" : "\"" + email + "\"") + ", " +
                "\"phone\":" + (phone == null ? "null" : "\"" + phone + "\"") + ", " +
                "\"name\":" + (name == null ? "null" : "\"" + name + "\"") + ", " +
                "\"gender\":" + (gender == null ? "null" : "\"" + gender + "\"") + ", " +
                "\"image_url_remote\":" + (image_url_remote == null ? "null" : "\"" + image_url_remote + "\"") + ", " +
                "}";

    }


}
