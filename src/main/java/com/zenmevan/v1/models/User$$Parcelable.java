/*
 * Flattens a User, with its unit, choices and roommates, into an Android Parcel and rebuilds it,
 * for the Parceler ParcelWrapper contract. The constructor that takes a Parcel reads the whole
 * object graph at once and stores it in user. The other constructor wraps an existing User for
 * writeToParcel to write later. Each write helper has a read twin that must consume the same
 * values in the same order, since a Parcel carries no field names. An object or list that may be
 * null is preceded by an int marker: -1 for null, otherwise 1 or the list size.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class User$$Parcelable implements Parcelable, ParcelWrapper<User>
{

    /**
     * Android finds this field by the name CREATOR to rebuild instances through createFromParcel.
     */
    public static final Creator$$16 CREATOR = new Creator$$16();
    /**
     * Null is allowed here and travels as the single int -1.
     */
    private User user;

    public User$$Parcelable(Parcel parcel)
    {
        User readUser;
        // This leading marker mirrors writeToParcel: -1 means the user was null, and any other
        // value means its fields follow.
        if(parcel.readInt() == -1)
        {
            readUser = null;
        } else
        {
            readUser = readUser(parcel);
        }
        user = readUser;
    }

    public User$$Parcelable(User user)
    {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        if(user == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUser(user, parcel, flags);
        }
    }

    /**
     * Writes the list size, or -1 for a null list, then for each element a 1 followed by the
     * user's fields, or a lone -1 for a null element; the list [u, null] becomes 2, 1, fields of
     * u, -1.
     */
    private void writeUserList(ArrayList<User> list, Parcel parcel, int flags)
    {
        if(list == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(list.size());
            for(User item : list)
            {
                if(item == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeUser(item, parcel, flags);
                }
            }
        }
    }

    private void writeChoiceList(ArrayList<Choice> list, Parcel parcel, int flags)
    {
        if(list == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(list.size());
            for(Choice choice : list)
            {
                if(choice == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeChoice(choice, parcel, flags);
                }
            }
        }
    }

    /**
     * A negative size yields null rather than an empty list, so null and empty lists stay distinct
     * after a round trip. Element order and null elements are kept.
     */
    private ArrayList<User> readUserList(Parcel parcel)
    {
        int size = parcel.readInt();
        if(size < 0)
            return null;
        ArrayList<User> list = new ArrayList<>();
        for(int j = 0; j < size; j++)
        {
            User item;
            if(parcel.readInt() == -1)
            {
                item = null;
            } else
            {
                item = readUser(parcel);
            }
            list.add(item);
        }
        return list;
    }

    private Choice readChoice(Parcel parcel)
    {
        Choice choice = new Choice();
        choice.a = parcel.readString();
        choice.b = parcel.readString();
        choice.active = parcel.readString();
        choice.selected = parcel.readString();
        return choice;
    }

    private ArrayList<Choice> readChoiceList(Parcel parcel)
    {
        int size = parcel.readInt();
        if(size < 0)
            return null;
        ArrayList<Choice> list = new ArrayList<>();
        for(int j = 0; j < size; j++)
        {
            Choice choice;
            if(parcel.readInt() == -1)
            {
                choice = null;
            } else
            {
                choice = readChoice(parcel);
            }
            list.add(choice);
        }
        return list;
    }

    private Floor readFloor(Parcel parcel)
    {
        Floor floor = new Floor();
        floor.name = parcel.readString();
        floor.uuid = parcel.readString();
        return floor;
    }

    private Region readRegion(Parcel parcel)
    {
        Region region = new Region();
        region.name = parcel.readString();
        region.uuid = parcel.readString();
        return region;
    }

    private void writeFloor(Floor floor, Parcel parcel, int flags)
    {
        parcel.writeString(floor.name);
        parcel.writeString(floor.uuid);
    }

    private void writeRegion(Region region, Parcel parcel, int flags)
    {
        parcel.writeString(region.name);
        parcel.writeString(region.uuid);
    }

    @Override
    public int describeContents()
    {
        // Only strings and ints are written, so no special objects such as file descriptors are
        // declared.
        return 0;
    }

    @Override
    public User getParcel()
    {
        return user;
    }

    /**
     * Reads fields in exactly writeUser's order; moving one line here without the matching line in
     * writeUser shifts every later read onto the wrong value. is_cm is true only when the int is
     * 1, matching the 1 or 0 that is written.
     */
    private User readUser(Parcel parcel)
    {
        User user = new User();
        user.encrypted_user_uuid = parcel.readString();
        user.is_cm = parcel.readInt() == 1;
        Unit unit = null;
        if(parcel.readInt() != -1)
        {
            unit = readUnit(parcel);
        }
        user.unit = unit;
        user.image_url_remote = parcel.readString();
        user.gender = parcel.readString();
        user.phone = parcel.readString();
        user.name = parcel.readString();
        user.choices = readChoiceList(parcel);
        user.uuid = parcel.readString();
        user.email = parcel.readString();
        // Roommates are full users, so this recurses into readUser for each one, to whatever depth
        // was written.
        user.roommates = readUserList(parcel);
        return user;
    }

    /**
     * Floor, region and building each have their own marker, with strings read in between, so the
     * order name, floor, region, uuid, building must match writeUnit.
     */
    private Unit readUnit(Parcel parcel)
    {
        Unit unit = new Unit();
        unit.name = parcel.readString();
        Floor floor = null;
        if(parcel.readInt() != -1)
        {
            floor = readFloor(parcel);
        }
        unit.floor = floor;
        Region region = null;
        if(parcel.readInt() != -1)
        {
            region = readRegion(parcel);
        }
        unit.region = region;
        unit.uuid = parcel.readString();
        Building building = null;
        if(parcel.readInt() != -1)
        {
            building = readBuilding(parcel);
        }
        unit.building = building;
        return unit;
    }

    /**
     * Reads ten strings in the order writeBuilding emits them; a null written with writeString
     * reads back as null.
     */
    private Building readBuilding(Parcel parcel)
    {
        Building building = new Building();
        building.zip = parcel.readString();
        building.country = parcel.readString();
        building.logitude = parcel.readString();
        building.city = parcel.readString();
        building.address_1 = parcel.readString();
        building.address_2 = parcel.readString();
        building.latitude = parcel.readString();
        building.name = parcel.readString();
        building.state = parcel.readString();
        building.uuid = parcel.readString();
        return building;
    }

    /**
     * A user whose unit holds only a floor writes encrypted_user_uuid, 1 or 0 for is_cm, 1, unit
     * name, 1, floor name, floor uuid, -1 for region, unit uuid, -1 for building, then the
     * remaining strings and lists.
     */
    private void writeUser(User user, Parcel parcel, int flags)
    {
        parcel.writeString(user.encrypted_user_uuid);
        parcel.writeInt(user.is_cm ? 1 : 0);
        if(user.unit == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUnit(user.unit, parcel, flags);
        }
        parcel.writeString(user.image_url_remote);
        parcel.writeString(user.gender);
        parcel.writeString(user.phone);
        parcel.writeString(user.name);
        writeChoiceList(user.choices, parcel, flags);
        parcel.writeString(user.uuid);
        parcel.writeString(user.email);
        // Each roommate is written in full, including its own roommates, so the written size grows
        // with the depth of roommate nesting.
        writeUserList(user.roommates, parcel, flags);
    }

    private void writeUnit(Unit unit, Parcel parcel, int flags)
    {
        parcel.writeString(unit.name);
        if(unit.floor == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeFloor(unit.floor, parcel, flags);
        }
        if(unit.region == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeRegion(unit.region, parcel, flags);
        }
        parcel.writeString(unit.uuid);
        if(unit.building == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeBuilding(unit.building, parcel, flags);
        }
    }

    private void writeBuilding(Building building, Parcel parcel, int flags)
    {
        parcel.writeString(building.zip);
        parcel.writeString(building.country);
        parcel.writeString(building.logitude);
        parcel.writeString(building.city);
        parcel.writeString(building.address_1);
        parcel.writeString(building.address_2);
        parcel.writeString(building.latitude);
        parcel.writeString(building.name);
        parcel.writeString(building.state);
        parcel.writeString(building.uuid);
    }

    private void writeChoice(Choice choice, Parcel parcel, int flags)
    {
        parcel.writeString(choice.a);
        parcel.writeString(choice.b);
        parcel.writeString(choice.active);
        parcel.writeString(choice.selected);
    }



    /**
     * createFromParcel delegates to the reading constructor, and newArray supplies the typed array
     * Android asks for when it unmarshals arrays.
     */
    public static final class Creator$$16
        implements Parcelable.Creator<User$$Parcelable>
    {

        @Override
        public User$$Parcelable createFromParcel(Parcel parcel)
        {
            return new User$$Parcelable(parcel);
        }

        @Override
        public User$$Parcelable[] newArray(int size)
        {
            return new User$$Parcelable[size];
        }

    }

}
