/*
 * Flattens a Login and everything reachable from it into an Android Parcel and rebuilds it,
 * pairing each write helper with a read helper that consumes the same fields in the same order.
 * writeToParcel starts at the Login and descends through its User into Unit, Floor, Region and
 * Building, the Choice list and nested roommate Users. The Parcel constructor walks the same path
 * with the read helpers. Each optional object is preceded by an int marker, -1 for null and 1 for
 * present, and each list by its size or -1 for null. The only state is the wrapped login, set by
 * either constructor and returned by getParcel.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

// Parceler wrapper that writes a Login (with its user, unit and roommates) to a Parcel and reads it back
public class Login$$Parcelable implements Parcelable, ParcelWrapper<Login>
{

    /**
     * The wrapped object; null is allowed and travels as a single -1 marker.
     */
    private Login login;

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final Creator$$9 CREATOR = new Creator$$9();

    /**
     * Reads the leading marker written by writeToParcel; only -1 means null, so any other value
     * leads into readLogin.
     */
    public Login$$Parcelable(Parcel in)
    {
        if (in.readInt() == -1)
        {
            login = null;
        } else
        {
            login = readLogin(in);
        }
    }

    public Login$$Parcelable(Login login)
    {
        this.login = login;
    }

    /**
     * The 1 or -1 marker lets the Parcel constructor tell a null login apart from one whose fields
     * are all null.
     */
    @Override
    public void writeToParcel(Parcel out, int i)
    {
        if (login == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeLogin(login, out, i);
        }
    }

    /**
     * Writes ten strings in a fixed order that readBuilding reads back one for one; reordering
     * either side shifts every later value into the wrong field.
     */
    private void writeBuilding(Building building, Parcel out, int i)
    {
        out.writeString(building.zip);
        out.writeString(building.country);
        out.writeString(building.logitude);
        out.writeString(building.city);
        out.writeString(building.address_1);
        out.writeString(building.address_2);
        out.writeString(building.latitude);
        out.writeString(building.name);
        out.writeString(building.state);
        out.writeString(building.uuid);
    }

    private void writeChoice(Choice choice, Parcel out, int i)
    {
        out.writeString(choice.a);
        out.writeString(choice.b);
        out.writeString(choice.active);
        out.writeString(choice.selected);
    }

    private void writeFloor(Floor floor, Parcel out, int i)
    {
        out.writeString(floor.name);
        out.writeString(floor.uuid);
    }

    /**
     * Order is phone, kind, uuid, user marker and user, then status, matching readLogin exactly.
     */
    private void writeLogin(Login login, Parcel out, int i)
    {
        out.writeString(login.phone);
        out.writeString(login.kind);
        out.writeString(login.uuid);
        if (login.user == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeUser(login.user, out, i);
        }
        out.writeString(login.status);
    }

    private void writeRegion(Region region, Parcel out, int i)
    {
        out.writeString(region.name);
        out.writeString(region.uuid);
    }

    /**
     * Floor, region and building each get their own -1/1 marker, so any of them can be null
     * independently of the others.
     */
    private void writeUnit(Unit unit, Parcel out, int i)
    {
        out.writeString(unit.name);
        if (unit.floor == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeFloor(unit.floor, out, i);
        }
        if (unit.region == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeRegion(unit.region, out, i);
        }
        out.writeString(unit.uuid);
        if (unit.building == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeBuilding(unit.building, out, i);
        }
    }

    private void writeUser(User user, Parcel out, int i)
    {
        out.writeString(user.encrypted_user_uuid);
        // The boolean travels as 1 or 0, and readUser treats only 1 as true.
        if (user.is_cm)
        {
            out.writeInt(1);
        } else
        {
            out.writeInt(0);
        }
        if (user.unit == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(1);
            writeUnit(user.unit, out, i);
        }
        out.writeString(user.image_url_remote);
        out.writeString(user.gender);
        out.writeString(user.phone);
        out.writeString(user.name);
        if (user.choices == null)
        {
            out.writeInt(-1);
        } else
        {
            // A list is written as its size followed by a marker and element for each entry, so
            // null entries survive: two choices with the second null write 2, then 1 and four
            // strings, then -1.
            out.writeInt(user.choices.size());
            for (Choice choice : user.choices) {
                if (choice == null)
                {
                    out.writeInt(-1);
                } else
                {
                    out.writeInt(1);
                    this.writeChoice(choice, out, i);
                }
            }
        }
        out.writeString(user.uuid);
        out.writeString(user.email);
        // Roommates are whole Users written by this same method, so each roommate's unit, choices
        // and own roommates are nested inside its parent's record.
        if (user.roommates == null)
        {
            out.writeInt(-1);
        } else
        {
            out.writeInt(user.roommates.size());
            for (User roommate : user.roommates) {
                if (roommate == null)
                {
                    out.writeInt(-1);
                } else
                {
                    out.writeInt(1);
                    this.writeUser(roommate, out, i);
                }
            }
        }
    }

    /**
     * 0 tells Android the Parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped Login, either the one passed in or the one rebuilt from a Parcel.
     */
    public Login getParcel()
    {
        return login;
    }

    /**
     * Builds a fresh Building and fills its fields straight from the Parcel in the order
     * writeBuilding wrote them.
     */
    private Building readBuilding(Parcel in)
    {
        Building building = new Building();
        building.zip = in.readString();
        building.country = in.readString();
        building.logitude = in.readString();
        building.city = in.readString();
        building.address_1 = in.readString();
        building.address_2 = in.readString();
        building.latitude = in.readString();
        building.name = in.readString();
        building.state = in.readString();
        building.uuid = in.readString();
        return building;
    }

    private Choice readChoice(Parcel in)
    {
        Choice choice = new Choice();
        choice.a = in.readString();
        choice.b = in.readString();
        choice.active = in.readString();
        choice.selected = in.readString();
        return choice;
    }

    private Floor readFloor(Parcel in)
    {
        Floor floor = new Floor();
        floor.name = in.readString();
        floor.uuid = in.readString();
        return floor;
    }

    private Login readLogin(Parcel in)
    {
        Login login = new Login();
        login.phone = in.readString();
        login.kind = in.readString();
        login.uuid = in.readString();
        // Compares against -1 only, mirroring the 1/-1 marker writeLogin puts before the user.
        if (in.readInt() == -1)
        {
            login.user = null;
        } else
        {
            login.user = readUser(in);
        }
        login.status = in.readString();
        return login;
    }

    private Region readRegion(Parcel in)
    {
        Region region = new Region();
        region.name = in.readString();
        region.uuid = in.readString();
        return region;
    }

    /**
     * Each optional part checks its own marker before reading, so an absent part consumes only
     * that one int.
     */
    private Unit readUnit(Parcel in)
    {
        Unit unit = new Unit();
        unit.name = in.readString();
        if (in.readInt() == -1)
        {
            unit.floor = null;
        } else
        {
            unit.floor = readFloor(in);
        }
        if (in.readInt() == -1)
        {
            unit.region = null;
        } else
        {
            unit.region = readRegion(in);
        }
        unit.uuid = in.readString();
        if (in.readInt() == -1)
        {
            unit.building = null;
        } else
        {
            unit.building = readBuilding(in);
        }
        return unit;
    }

    /**
     * Rebuilds a User in the exact order writeUser used; the locals hold each value before it is
     * stored on the user.
     */
    private User readUser(Parcel in)
    {
        User user = new User();
        user.encrypted_user_uuid = in.readString();
        boolean isCm;
        Unit unit;
        int choiceIndex = 0;
        int choiceCount;
        ArrayList <Choice>choices;
        ArrayList <User> roommates;
        if (in.readInt() == 1)
        {
            isCm = true;
        } else
        {
            isCm = false;
        }
        user.is_cm = isCm;
        if (in.readInt() == -1)
        {
        	unit = null;
        } else
        {
        	unit = readUnit(in);
        }
        user.unit = unit;
        user.image_url_remote = in.readString();
        user.gender = in.readString();
        user.phone = in.readString();
        user.name = in.readString();
        // The count separates null from empty: -1 gives a null list, while 0 gives an empty
        // ArrayList and the loop is skipped.
        choiceCount = in.readInt();
        // A negative count marks a null list
        if (choiceCount < 0)
        {
            choices = null;
        } else
        {
            choices = new ArrayList<Choice>();
            while(choiceIndex < choiceCount){
                Choice choice;
                // Each element has its own marker, so a -1 adds a null entry and the list size
                // still equals the written count.
                if (in.readInt() == -1)
                {
                    choice = null;
                } else
                {
                    choice = readChoice(in);
                }
                choices.add(choice);
                choiceIndex++;
            }
        }
        user.choices = choices;
        user.uuid = in.readString();
        user.email = in.readString();
        int roommateCount = in.readInt();
        if (roommateCount < 0)
        {
            roommates = null;
        } else
        {
        	int roommateIndex = 0;
            roommates = new ArrayList<User>();
            while(roommateIndex < roommateCount){
                User roommate;
                if (in.readInt() == -1)
                {
                    roommate = null;
                } else
                {
                    // Mirrors writeUser's recursion: a roommate's full record, including its own
                    // roommates, is read before the loop moves on.
                    roommate = readUser(in);
                }
                roommates.add(roommate);
                roommateIndex++;
            }
        }
        user.roommates = roommates;
        return user;
    }

    /**
     * Creates wrappers for Android's Parcelable machinery; createFromParcel hands the Parcel to
     * the reading constructor.
     */
    public static final class Creator$$9
        implements Parcelable.Creator<Login$$Parcelable>
    {

        @Override
        public Login$$Parcelable createFromParcel(Parcel parcelable)
        {
            return new Login$$Parcelable(parcelable);
        }

        @Override
        public Login$$Parcelable[] newArray(int i)
        {
            // Sized array for Parcelable array unmarshalling; its slots start out null.
            return new Login$$Parcelable[i];
        }
    }

}
