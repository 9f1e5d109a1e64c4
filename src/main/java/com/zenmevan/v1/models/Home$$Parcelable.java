/*
 * Flattens a Home and everything it reaches into an Android Parcel and rebuilds it, exposing the
 * result through Parceler's ParcelWrapper. Writing runs writeToParcel, then writeHome, which uses
 * writeBuzz for both Buzz lists and writeMenu for the menu; writeBuzz descends through writeUser,
 * writeUnit, writeFloor, writeRegion, writeBuilding and writeChoice. Reading mirrors this from the
 * Parcel constructor through readHome and the matching read methods. The parcel carries no field
 * names, so each reader must consume fields in the exact order its writer emits them; one mismatch
 * shifts every later value.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Home$$Parcelable implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Home>
{
    /**
     * The wrapped Home; null is allowed and travels as a single -1 marker.
     */
    private com.zenmevan.v1.models.Home home;

    @SuppressWarnings("UnusedDeclaration")
    public static final Creator$$8 CREATOR = new Creator$$8();

    /**
     * Used by Creator$$8 when Android unmarshals; reads one marker int and then, unless it is -1,
     * the whole Home tree via readHome.
     */
    public Home$$Parcelable(Parcel parcel$$10)
    {
        com.zenmevan.v1.models.Home home$$0;
        if(parcel$$10.readInt() == -1)
        {
            home$$0 = null;
        }
        else
        {
            home$$0 = readHome(parcel$$10);
        }
        this.home = home$$0;
    }

    public Home$$Parcelable(Home home)
    {
        this.home = home;
    }

    /**
     * Emits marker -1 for a null home, or 1 followed by the body from writeHome; every nested
     * object uses the same convention.
     */
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        if(home == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeHome(home, parcel$$0, flags);
        }
    }

    /**
     * The new Home's field initializers already create empty lists, but each list field is then
     * replaced by a fresh list or by null. A Home written with a null list therefore reads back
     * with a null list.
     */
    private com.zenmevan.v1.models.Home readHome(Parcel parcel$$0)
    {
        ArrayList<Buzz> cm_buzzs$$0;
        com.zenmevan.v1.models.Home home$$0;
        home$$0 = new com.zenmevan.v1.models.Home();
        int cm_buzzs$$0$$size;
        cm_buzzs$$0$$size = parcel$$0.readInt();
        // A negative size means the list was null, and writeHome only ever writes -1 here; a size
        // of 0 gives an empty list, not null.
        if(cm_buzzs$$0$$size < 0)
        {
            cm_buzzs$$0 = null;
        }
        else
        {
            cm_buzzs$$0 = new ArrayList<Buzz>();
            // The counter is bumped at the bottom of the body. Each element starts with its own
            // marker, so a null element is stored as null and the list keeps its length and
            // positions.
            for(int i$$0 = 0; i$$0 < cm_buzzs$$0$$size;){
                Buzz buzz$$0;
                if(parcel$$0.readInt() == -1)
                {
                    buzz$$0 = null;
                }
                else
                {
                    buzz$$0 = readBuzz(parcel$$0);
                }
                cm_buzzs$$0.add(buzz$$0);
                i$$0++;
            }
        }
        // The first list in the stream is cm_buzzs, matching writeHome, which writes it first.
        home$$0.cm_buzzs = cm_buzzs$$0;
        // Second list is buzzs, in the same size-then-elements layout as cm_buzzs.
        ArrayList<Buzz> buzzs$$0;
        int buzzs$$0$$size;
        buzzs$$0$$size = parcel$$0.readInt();
        if(buzzs$$0$$size < 0)
        {
            buzzs$$0 = null;
        }
        else
        {
            buzzs$$0 = new ArrayList<Buzz>();
            for(int i$$1 = 0; i$$1 < buzzs$$0$$size;){
                Buzz buzz$$0;
                if(parcel$$0.readInt() == -1)
                {
                    buzz$$0 = null;
                }
                else
                {
                    buzz$$0 = readBuzz(parcel$$0);
                }
                buzzs$$0.add(buzz$$0);
                i$$1++;
            }
        }
        home$$0.buzzs = buzzs$$0;
        // Third and last list is menu, whose elements are read by readMenu instead of readBuzz.
        ArrayList<Menu> menu$$0;
        int menu$$0$$size;
        menu$$0$$size = parcel$$0.readInt();
        if(menu$$0$$size < 0)
        {
            menu$$0 = null;
        }
        else
        {
            menu$$0 = new ArrayList<Menu>();
            for(int i$$2 = 0; i$$2 < menu$$0$$size;){
                Menu menu$$1;
                if(parcel$$0.readInt() == -1)
                {
                    menu$$1 = null;
                }
                else
                {
                    menu$$1 = readMenu(parcel$$0);
                }
                menu$$0.add(menu$$1);
                i$$2++;
            }
        }
        home$$0.menu = menu$$0;
        return home$$0;
    }

    /**
     * Reads sent_at, uuid, an optional user, the buzz_responses list and finally content, the
     * order writeBuzz uses. Because content comes after the nested responses, every response must
     * be read in full first.
     */
    private Buzz readBuzz(Parcel parcel$$0)
    {
        ArrayList<Buzz> buzz_responses$$0;
        com.zenmevan.v1.models.Buzz buzz$$0;
        buzz$$0 = new com.zenmevan.v1.models.Buzz();
        String sent_at$$0;
        sent_at$$0 = parcel$$0.readString();
        buzz$$0.sent_at = sent_at$$0;
        String uuid$$0;
        uuid$$0 = parcel$$0.readString();
        buzz$$0.uuid = uuid$$0;
        com.zenmevan.v1.models.User user$$0;
        // A -1 marker leaves user null; otherwise a full User record follows inline.
        if(parcel$$0.readInt() == -1)
        {
            user$$0 = null;
        }
        else
        {
            user$$0 = readUser(parcel$$0);
        }
        buzz$$0.user = user$$0;
        int buzz_responses$$0$$size;
        buzz_responses$$0$$size = parcel$$0.readInt();
        if(buzz_responses$$0$$size < 0)
        {
            buzz_responses$$0 = null;
        }
        else
        {
            buzz_responses$$0 = new ArrayList<Buzz>();
            for(int i$$3 = 0; i$$3 < buzz_responses$$0$$size;){
                Buzz buzz_response$$0;
                if(parcel$$0.readInt() == -1)
                {
                    buzz_response$$0 = null;
                }
                else
                {
                    // Responses are themselves Buzz objects, so this recursion reads nested
                    // threads to whatever depth was written.
                    buzz_response$$0 = readBuzz(parcel$$0);
                }
                buzz_responses$$0.add(buzz_response$$0);
                i$$3++;
            }
        }
        buzz$$0.buzz_responses = buzz_responses$$0;
        String content$$0;
        content$$0 = parcel$$0.readString();
        buzz$$0.content = content$$0;
        return buzz$$0;
    }

    /**
     * Field order is encrypted_user_uuid, is_cm, unit, image_url_remote, gender, phone, name,
     * choices, uuid, email, roommates, and it must stay aligned with writeUser.
     */
    private User readUser(Parcel parcel$$0)
    {
        ArrayList<Choice> choices$$0;
        ArrayList<User> roommates$$0;
        com.zenmevan.v1.models.User user$$0;
        user$$0 = new com.zenmevan.v1.models.User();
        String encrypted_user_uuid$$0;
        encrypted_user_uuid$$0 = parcel$$0.readString();
        user$$0.encrypted_user_uuid = encrypted_user_uuid$$0;
        boolean is_cm$$0;
        // is_cm travels as an int, and only 1 reads back as true, matching the 1 or 0 that
        // writeUser emits.
        is_cm$$0 = parcel$$0.readInt() == 1;
        user$$0.is_cm = is_cm$$0;
        com.zenmevan.v1.models.Unit unit$$0;
        if(parcel$$0.readInt() == -1)
        {
            unit$$0 = null;
        }
        else
        {
            unit$$0 = readUnit(parcel$$0);
        }
        user$$0.unit = unit$$0;
        String image_url_remote$$0;
        image_url_remote$$0 = parcel$$0.readString();
        user$$0.image_url_remote = image_url_remote$$0;
        String gender$$0;
        gender$$0 = parcel$$0.readString();
        user$$0.gender = gender$$0;
        String phone$$0;
        phone$$0 = parcel$$0.readString();
        user$$0.phone = phone$$0;
        String name$$0;
        name$$0 = parcel$$0.readString();
        user$$0.name = name$$0;
        int choices$$0$$size;
        // choices uses the same size-then-marker layout as the Home lists, with readChoice for
        // each present element.
        choices$$0$$size = parcel$$0.readInt();
        if(choices$$0$$size < 0)
        {
            choices$$0 = null;
        }
        else
        {
            choices$$0 = new ArrayList<Choice>();
            for(int i$$4 = 0; i$$4 < choices$$0$$size;){
                Choice choices$$1;
                if(parcel$$0.readInt() == -1)
                {
                    choices$$1 = null;
                }
                else
                {
                    choices$$1 = readChoice(parcel$$0);
                }
                choices$$0.add(choices$$1);
                i$$4++;
            }
        }
        user$$0.choices = choices$$0;
        String uuid$$0;
        uuid$$0 = parcel$$0.readString();
        user$$0.uuid = uuid$$0;
        String email$$0;
        email$$0 = parcel$$0.readString();
        user$$0.email = email$$0;
        int roommates$$0$$size;
        roommates$$0$$size = parcel$$0.readInt();
        if(roommates$$0$$size < 0)
        {
            roommates$$0 = null;
        }
        else
        {
            roommates$$0 = new ArrayList<User>();
            for(int i$$5 = 0; i$$5 < roommates$$0$$size;){
                User roommate$$0;
                if(parcel$$0.readInt() == -1)
                {
                    roommate$$0 = null;
                }
                else
                {
                    // Roommates are full User records read recursively, so each roommate's own
                    // unit, choices and roommates follow inline.
                    roommate$$0 = readUser(parcel$$0);
                }
                roommates$$0.add(roommate$$0);
                i$$5++;
            }
        }
        user$$0.roommates = roommates$$0;
        return user$$0;
    }

    /**
     * Order is name, floor, region, uuid, building; floor, region and building each carry a -1 or
     * 1 marker, while the strings carry none.
     */
    private Unit readUnit(Parcel parcel$$0)
    {
        com.zenmevan.v1.models.Unit unit$$1;
        unit$$1 = new com.zenmevan.v1.models.Unit();
        String name$$0;
        name$$0 = parcel$$0.readString();
        unit$$1.name = name$$0;
        com.zenmevan.v1.models.Floor floor$$0;
        if(parcel$$0.readInt() == -1)
        {
            floor$$0 = null;
        }
        else
        {
            floor$$0 = readFloor(parcel$$0);
        }
        unit$$1.floor = floor$$0;
        com.zenmevan.v1.models.Region region$$0;
        if(parcel$$0.readInt() == -1)
        {
            region$$0 = null;
        }
        else
        {
            region$$0 = readRegion(parcel$$0);
        }
        unit$$1.region = region$$0;
        String uuid$$0;
        uuid$$0 = parcel$$0.readString();
        unit$$1.uuid = uuid$$0;
        com.zenmevan.v1.models.Building building$$0;
        if(parcel$$0.readInt() == -1)
        {
            building$$0 = null;
        }
        else
        {
            building$$0 = readBuilding(parcel$$0);
        }
        unit$$1.building = building$$0;
        return unit$$1;
    }

    /**
     * Floor and Region share a two-string layout: name, then uuid.
     */
    private Floor readFloor(Parcel parcel$$0)
    {
        com.zenmevan.v1.models.Floor floor$$1;
        floor$$1 = new com.zenmevan.v1.models.Floor();
        String name$$1;
        name$$1 = parcel$$0.readString();
        floor$$1.name = name$$1;
        String uuid$$1;
        uuid$$1 = parcel$$0.readString();
        floor$$1.uuid = uuid$$1;
        return floor$$1;
    }

    private Region readRegion(Parcel parcel$$0)
    {
        com.zenmevan.v1.models.Region region$$1;
        region$$1 = new com.zenmevan.v1.models.Region();
        String name$$2;
        name$$2 = parcel$$0.readString();
        region$$1.name = name$$2;
        String uuid$$2;
        uuid$$2 = parcel$$0.readString();
        region$$1.uuid = uuid$$2;
        return region$$1;
    }

    /**
     * Reads ten strings in the order writeBuilding writes them; Parcel strings carry their own
     * null encoding, so no marker is needed.
     */
    private Building readBuilding(Parcel parcel$$0)
    {
        com.zenmevan.v1.models.Building building$$1;
        building$$1 = new com.zenmevan.v1.models.Building();
        String zip$$0;
        zip$$0 = parcel$$0.readString();
        building$$1.zip = zip$$0;
        String country$$0;
        country$$0 = parcel$$0.readString();
        building$$1.country = country$$0;
        String logitude$$0;
        logitude$$0 = parcel$$0.readString();
        building$$1.logitude = logitude$$0;
        String city$$0;
        city$$0 = parcel$$0.readString();
        building$$1.city = city$$0;
        String address_1$$0;
        address_1$$0 = parcel$$0.readString();
        building$$1.address_1 = address_1$$0;
        String address_2$$0;
        address_2$$0 = parcel$$0.readString();
        building$$1.address_2 = address_2$$0;
        String latitude$$0;
        latitude$$0 = parcel$$0.readString();
        building$$1.latitude = latitude$$0;
        String name$$3;
        name$$3 = parcel$$0.readString();
        building$$1.name = name$$3;
        String state$$0;
        state$$0 = parcel$$0.readString();
        building$$1.state = state$$0;
        String uuid$$3;
        uuid$$3 = parcel$$0.readString();
        building$$1.uuid = uuid$$3;
        return building$$1;
    }

    /**
     * Same four-string layout as Choice$$Parcelable, so a Choice reads the same whether it arrives
     * alone or inside a User.
     */
    private Choice readChoice(Parcel parcel$$0)
    {
        String a$$0;
        com.zenmevan.v1.models.Choice choice$$0;
        choice$$0 = new com.zenmevan.v1.models.Choice();
        a$$0 = parcel$$0.readString();
        choice$$0.a = a$$0;
        String b$$0;
        b$$0 = parcel$$0.readString();
        choice$$0.b = b$$0;
        String active$$0;
        active$$0 = parcel$$0.readString();
        choice$$0.active = active$$0;
        String selected$$0;
        selected$$0 = parcel$$0.readString();
        choice$$0.selected = selected$$0;
        return choice$$0;
    }

    /**
     * Order is route, image_url, title.
     */
    private Menu readMenu(Parcel parcel$$0)
    {
        com.zenmevan.v1.models.Menu menu$$0;
        menu$$0 = new com.zenmevan.v1.models.Menu();
        String route$$0;
        route$$0 = parcel$$0.readString();
        menu$$0.route = route$$0;
        String image_url$$0;
        image_url$$0 = parcel$$0.readString();
        menu$$0.image_url = image_url$$0;
        String title$$0;
        title$$0 = parcel$$0.readString();
        menu$$0.title = title$$0;
        return menu$$0;
    }

    /**
     * Example: cm_buzzs empty, buzzs null, and menu holding null then one Menu m writes the ints
     * 0, -1, 2, -1, 1 and then m's three strings. readHome turns these back into an empty list,
     * null, and a two-item list starting with null.
     */
    private void writeHome(Home home, Parcel parcel$$0, int flags)
    {
        ArrayList<Buzz> cm_buzzs;
        cm_buzzs = home.getCm_buzzs();
        if(cm_buzzs == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            // The size goes first so that readHome knows how many marker-plus-body elements
            // follow.
            parcel$$0.writeInt(cm_buzzs.size());
            for(Buzz cm_buzz : cm_buzzs){
                if(cm_buzz == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeBuzz(cm_buzz, parcel$$0, flags);
                }
            }
        }
        ArrayList<Buzz> buzzs;
        buzzs = home.getBuzzs();
        if(buzzs == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(buzzs.size());
            for(Buzz buzz : buzzs){
                if(buzz == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeBuzz(buzz, parcel$$0, flags);
                }
            }
        }
        ArrayList<Menu> menu;
        menu = home.getMenu();
        if(menu == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(menu.size());
            for(Menu menuItem : menu){
                if(menuItem == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeMenu(menuItem, parcel$$0, flags);
                }
            }
        }
    }

    /**
     * Reads fields directly rather than through getters. Example: a Buzz with no user and one
     * response r writes sent_at, uuid, int -1, int 1 for the size, int 1 for r's marker, r's full
     * body, then content.
     */
    private void writeBuzz(Buzz buzz, Parcel parcel$$0, int flags)
    {
        String sent_at;
        sent_at = buzz.sent_at;
        parcel$$0.writeString(sent_at);
        String uuid;
        uuid = buzz.uuid;
        parcel$$0.writeString(uuid);
        com.zenmevan.v1.models.User user;
        user = buzz.user;
        if(user == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeUser(user, parcel$$0, flags);
        }
        ArrayList<Buzz> buzz_responses;
        buzz_responses = buzz.buzz_responses;
        if(buzz_responses == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(buzz_responses.size());
            // A null response gets a -1 marker and nothing else, keeping the list length intact on
            // read.
            for(Buzz buzz_response : buzz_responses){
                if(buzz_response == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeBuzz(buzz_response, parcel$$0, flags);
                }
            }
        }
        String content;
        content = buzz.content;
        parcel$$0.writeString(content);
    }

    /**
     * Each object is written in full wherever it is met, with no record of objects already
     * written, so one User reached from two places reads back as two separate copies.
     */
    private void writeUser(User user, Parcel parcel$$0, int flags)
    {
        String encrypted_user_uuid;
        encrypted_user_uuid = user.encrypted_user_uuid;
        parcel$$0.writeString(encrypted_user_uuid);
        // Booleans go out as 1 or 0; readUser does the reverse.
        parcel$$0.writeInt(user.is_cm ? 1 : 0);
        com.zenmevan.v1.models.Unit unit;
        unit = user.unit;
        if(unit == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeUnit(unit, parcel$$0, flags);
        }
        String image_url_remote;
        image_url_remote = user.image_url_remote;
        parcel$$0.writeString(image_url_remote);
        String gender;
        gender = user.gender;
        parcel$$0.writeString(gender);
        String phone;
        phone = user.phone;
        parcel$$0.writeString(phone);
        String name;
        name = user.name;
        parcel$$0.writeString(name);
        ArrayList<Choice> choices;
        choices = user.choices;
        if(choices == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(choices.size());
            for(Choice choice : choices){
                if(choice == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeChoice(choice, parcel$$0, flags);
                }
            }
        }
        String uuid;
        uuid = user.uuid;
        parcel$$0.writeString(uuid);
        String email;
        email = user.email;
        parcel$$0.writeString(email);
        ArrayList<User> roommates;
        roommates = user.roommates;
        if(roommates == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(roommates.size());
            // writeUser follows roommates recursively, so the User graph must not loop back on
            // itself. A user listed among its own roommates, directly or through others, would
            // keep recursing.
            for(User roommate : roommates){
                if(roommate == null)
                {
                    parcel$$0.writeInt(-1);
                }
                else
                {
                    parcel$$0.writeInt(1);
                    writeUser(roommate, parcel$$0, flags);
                }
            }
        }
    }

    /**
     * Strings are written without markers, while floor, region and building each get a -1 or 1
     * marker, which is the layout readUnit expects.
     */
    private void writeUnit(Unit unit, Parcel parcel$$0, int flags)
    {
        String name;
        name = unit.name;
        parcel$$0.writeString(name);
        com.zenmevan.v1.models.Floor floor;
        floor = unit.floor;
        if(floor == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeFloor(floor, parcel$$0, flags);
        }
        com.zenmevan.v1.models.Region region;
        region = unit.region;
        if(region == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeRegion(region, parcel$$0, flags);
        }
        String uuid;
        uuid = unit.uuid;
        parcel$$0.writeString(uuid);
        com.zenmevan.v1.models.Building building;
        building = unit.building;
        if(building == null)
        {
            parcel$$0.writeInt(-1);
        }
        else
        {
            parcel$$0.writeInt(1);
            writeBuilding(building, parcel$$0, flags);
        }
    }

    private void writeFloor(Floor floor, Parcel parcel$$0, int flags)
    {
        String name;
        name = floor.name;
        parcel$$0.writeString(name);
        String uuid;
        uuid = floor.uuid;
        parcel$$0.writeString(uuid);
    }

    private void writeRegion(Region region, Parcel parcel$$0, int flags)
    {
        String name;
        name = region.name;
        parcel$$0.writeString(name);
        String uuid;
        uuid = region.uuid;
        parcel$$0.writeString(uuid);
    }

    /**
     * Ten strings in a fixed order; a new Building field needs the same position here and in
     * readBuilding.
     */
    private void writeBuilding(Building building, Parcel parcel$$0, int flags)
    {
        String zip;
        zip = building.zip;
        parcel$$0.writeString(zip);
        String country$$1;
        country$$1 = building.country;
        parcel$$0.writeString(country$$1);
        String logitude;
        logitude = building.logitude;
        parcel$$0.writeString(logitude);
        String city;
        city = building.city;
        parcel$$0.writeString(city);
        String address_1;
        address_1 = building.address_1;
        parcel$$0.writeString(address_1);
        String address_2;
        address_2 = building.address_2;
        parcel$$0.writeString(address_2);
        String latitude;
        latitude = building.latitude;
        parcel$$0.writeString(latitude);
        String name;
        name = building.name;
        parcel$$0.writeString(name);
        String state;
        state = building.state;
        parcel$$0.writeString(state);
        String uuid;
        uuid = building.uuid;
        parcel$$0.writeString(uuid);
    }

    /**
     * Uses the getters, while readChoice assigns the fields directly; both handle the same four
     * values in the same order.
     */
    private void writeChoice(Choice choice, Parcel parcel$$0, int flags)
    {
        String a;
        a = choice.getA();
        parcel$$0.writeString(a);
        String b;
        b = choice.getB();
        parcel$$0.writeString(b);
        String active;
        active = choice.getActive();
        parcel$$0.writeString(active);
        String selected;
        selected = choice.getSelected();
        parcel$$0.writeString(selected);
    }

    /**
     * Writes route, image_url, title, matching readMenu.
     */
    private void writeMenu(Menu menu, Parcel parcel$$0, int flags)
    {
        String route;
        route = menu.route;
        parcel$$0.writeString(route);
        String image_url;
        image_url = menu.image_url;
        parcel$$0.writeString(image_url);
        String title;
        title = menu.title;
        parcel$$0.writeString(title);
    }

    /**
     * Returns 0, meaning nothing in the tree is a file descriptor.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped Home: either the one passed to the constructor or the one rebuilt from a
     * parcel, possibly null.
     */
    public com.zenmevan.v1.models.Home getParcel()
    {
        return home;
    }

    /**
     * Android finds this through the public static CREATOR field. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of the requested size.
     */
    public static final class Creator$$8 implements Parcelable.Creator<Home$$Parcelable>
    {
        public Home$$Parcelable createFromParcel(Parcel parcel$$11)
        {
            return new Home$$Parcelable(parcel$$11);
        }

        public Home$$Parcelable[] newArray(int size)
        {
            return new Home$$Parcelable[size];
        }
    }

}
