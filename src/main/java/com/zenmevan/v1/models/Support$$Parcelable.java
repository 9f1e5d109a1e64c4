/*
 * Wraps a Support object so Android can pass it through a Parcel, under the Parceler ParcelWrapper
 * contract. Writing starts at writeToParcel and goes down through writeSupport into the category,
 * user, unit, floor, region, building and choice writers. Reading mirrors that path, from the
 * Parcel constructor through the matching read methods. Each nested object is preceded by an int
 * marker, -1 for null and 1 for present, and each list by its size, or -1 when the list itself is
 * null. Readers and writers share nothing but the Parcel's read position, so every reader must
 * consume values in exactly the order its writer emitted them.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Support$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Support>
{

    /**
     * Rebuilds the wrapped Support from a parcel positioned at the marker that writeToParcel
     * wrote. A -1 marker yields a null Support; any other value means the Support body follows.
     */
    public Support$$Parcelable(Parcel parcel)
    {
        com.zenmevan.v1.models.Support read;
        if(parcel.readInt() == -1)
            read = null;
        else
            read = readSupport(parcel);
        support = read;
    }

    /**
     * Wraps an existing Support for writing. Null is accepted and is later written as the single
     * -1 marker.
     */
    public Support$$Parcelable(com.zenmevan.v1.models.Support support)
    {
        this.support = support;
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors among them.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped Support, which is null when it was read from a -1 marker or wrapped as
     * null.
     */
    public com.zenmevan.v1.models.Support getParcel()
    {
        return support;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // -1 marks a null object, 1 a present one
        if(support == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // The flags value i is handed unchanged to every nested writer.
            writeSupport(support, parcel, i);
        }
    }

    /**
     * Reads fields in the order writeSupport wrote them: phone number, then the category list,
     * then the member list. A negative count restores a null list, while 0 gives an empty list.
     * For example, a count of 2 followed by the markers 1 and -1 yields a two-element list whose
     * second entry is null.
     */
    private com.zenmevan.v1.models.Support readSupport(Parcel parcel)
    {
        com.zenmevan.v1.models.Support result = new com.zenmevan.v1.models.Support();
        result.support_phone_number = parcel.readString();
        int categoryCount = parcel.readInt();
        ArrayList<com.zenmevan.v1.models.SupportCategory> categories;
        if(categoryCount < 0)
        {
            categories = null;
        } else
        {
            categories = new ArrayList<>();
            for(int j = 0; j < categoryCount; j++)
            {
                com.zenmevan.v1.models.SupportCategory supportcategory;
                // Only -1 means null; any other marker value is taken as a present element.
                if(parcel.readInt() == -1)
                    supportcategory = null;
                else
                    supportcategory = readSupportCategory(parcel);
                categories.add(supportcategory);
            }
        }
        result.categories = categories;
        // The member count can be read only after every category has been consumed, because both
        // lists share the parcel's read position.
        int memberCount = parcel.readInt();
        ArrayList<com.zenmevan.v1.models.User> members;
        if(memberCount < 0)
        {
            members = null;
        } else
        {
            members = new ArrayList<>();
            for(int l = 0; l < memberCount; l++)
            {
                com.zenmevan.v1.models.User user;
                if(parcel.readInt() == -1)
                    user = null;
                else
                    user = readUser(parcel);
                members.add(user);
            }
        }
        result.support_members = members;
        return result;
    }

    /**
     * Four strings, in the same order writeSupportCategory writes them.
     */
    private com.zenmevan.v1.models.SupportCategory readSupportCategory(Parcel parcel)
    {
        com.zenmevan.v1.models.SupportCategory supportcategory = new com.zenmevan.v1.models.SupportCategory();
        supportcategory.name = parcel.readString();
        supportcategory.description = parcel.readString();
        supportcategory.title = parcel.readString();
        supportcategory.value = parcel.readString();
        return supportcategory;
    }

    /**
     * Reads a User in writeUser's order: encrypted id, is_cm flag, optional unit, four strings,
     * the choice list, uuid, email, then the roommate list. Roommates are read by calling readUser
     * again, so nested users come back with their own units, choices and roommates.
     */
    private com.zenmevan.v1.models.User readUser(Parcel parcel)
    {
        com.zenmevan.v1.models.User user = new com.zenmevan.v1.models.User();
        user.encrypted_user_uuid = parcel.readString();
        // The flag travels as an int, 1 for true and 0 for false; any value other than 1 reads as
        // false.
        user.is_cm = parcel.readInt() == 1;
        com.zenmevan.v1.models.Unit unit;
        if(parcel.readInt() == -1)
            unit = null;
        else
            unit = readUnit(parcel);
        user.unit = unit;
        user.image_url_remote = parcel.readString();
        user.gender = parcel.readString();
        user.phone = parcel.readString();
        user.name = parcel.readString();
        int choiceCount = parcel.readInt();
        ArrayList<com.zenmevan.v1.models.Choice> choices;
        if(choiceCount < 0)
        {
            choices = null;
        } else
        {
            choices = new ArrayList<>();
            for(int j = 0; j < choiceCount; j++)
            {
                com.zenmevan.v1.models.Choice choice;
                if(parcel.readInt() == -1)
                    choice = null;
                else
                    choice = readChoice(parcel);
                choices.add(choice);
            }
        }
        user.choices = choices;
        user.uuid = parcel.readString();
        user.email = parcel.readString();
        int roommateCount = parcel.readInt();
        ArrayList<com.zenmevan.v1.models.User> roommates;
        if(roommateCount < 0)
        {
            roommates = null;
        } else
        {
            roommates = new ArrayList<>();
            for(int l = 0; l < roommateCount; l++)
            {
                com.zenmevan.v1.models.User roommate;
                if(parcel.readInt() == -1)
                    roommate = null;
                else
                    roommate = readUser(parcel);
                roommates.add(roommate);
            }
        }
        user.roommates = roommates;
        return user;
    }

    /**
     * Unit layout: name, optional floor, optional region, uuid, optional building, with each
     * optional part led by its own marker.
     */
    private com.zenmevan.v1.models.Unit readUnit(Parcel parcel)
    {
        com.zenmevan.v1.models.Unit unit = new com.zenmevan.v1.models.Unit();
        unit.name = parcel.readString();
        com.zenmevan.v1.models.Floor floor;
        com.zenmevan.v1.models.Region region;
        com.zenmevan.v1.models.Building building;
        if(parcel.readInt() == -1)
            floor = null;
        else
            floor = readFloor(parcel);
        unit.floor = floor;
        if(parcel.readInt() == -1)
            region = null;
        else
            region = readRegion(parcel);
        unit.region = region;
        // The uuid sits between the region and the building markers, so it must be read here and
        // not together with the name.
        unit.uuid = parcel.readString();
        if(parcel.readInt() == -1)
            building = null;
        else
            building = readBuilding(parcel);
        unit.building = building;
        return unit;
    }

    private com.zenmevan.v1.models.Floor readFloor(Parcel parcel)
    {
        com.zenmevan.v1.models.Floor floor = new com.zenmevan.v1.models.Floor();
        floor.name = parcel.readString();
        floor.uuid = parcel.readString();
        return floor;
    }

    private com.zenmevan.v1.models.Region readRegion(Parcel parcel)
    {
        com.zenmevan.v1.models.Region region = new com.zenmevan.v1.models.Region();
        region.name = parcel.readString();
        region.uuid = parcel.readString();
        return region;
    }

    /**
     * Ten strings with no field names attached, so swapping any two lines here or in writeBuilding
     * would quietly put values into the wrong fields.
     */
    private com.zenmevan.v1.models.Building readBuilding(Parcel parcel)
    {
        com.zenmevan.v1.models.Building building = new com.zenmevan.v1.models.Building();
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
     * Reads the four Choice strings in writeChoice's order.
     */
    private com.zenmevan.v1.models.Choice readChoice(Parcel parcel)
    {
        com.zenmevan.v1.models.Choice choice = new com.zenmevan.v1.models.Choice();
        choice.a = parcel.readString();
        choice.b = parcel.readString();
        choice.active = parcel.readString();
        choice.selected = parcel.readString();
        return choice;
    }

    /**
     * Emits the phone number, then each list as its size followed by one marker per element and,
     * for non-null elements, the element body. For example, categories [A, null] produce 2, 1, A's
     * four strings, -1. A null list produces only -1, and an empty list produces only 0.
     */
    private void writeSupport(com.zenmevan.v1.models.Support value, Parcel parcel, int i)
    {
        parcel.writeString(value.support_phone_number);
        if(value.categories == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(value.categories.size());
            for(com.zenmevan.v1.models.SupportCategory supportcategory : value.categories)
            {
                if(supportcategory == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeSupportCategory(supportcategory, parcel, i);
                }
            }
        }
        // The member list follows the category list directly, matching the order readSupport
        // expects.
        if(value.support_members == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(value.support_members.size());
            for(com.zenmevan.v1.models.User user : value.support_members)
            {
                if(user == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeUser(user, parcel, i);
                }
            }
        }
    }

    /**
     * Writes the four strings that readSupportCategory reads back in the same order.
     */
    private void writeSupportCategory(com.zenmevan.v1.models.SupportCategory supportcategory, Parcel parcel, int i)
    {
        parcel.writeString(supportcategory.name);
        parcel.writeString(supportcategory.description);
        parcel.writeString(supportcategory.title);
        parcel.writeString(supportcategory.value);
    }

    /**
     * Writes the layout readUser expects. Roommates are written by recursing into writeUser, so
     * each roommate's own unit, choices and roommates are included.
     */
    private void writeUser(com.zenmevan.v1.models.User user, Parcel parcel, int i)
    {
        parcel.writeString(user.encrypted_user_uuid);
        // A boolean is written as the int 1 or 0, which readUser turns back into a boolean by
        // comparing with 1.
        parcel.writeInt(user.is_cm ? 1 : 0);
        if(user.unit == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUnit(user.unit, parcel, i);
        }
        parcel.writeString(user.image_url_remote);
        parcel.writeString(user.gender);
        parcel.writeString(user.phone);
        parcel.writeString(user.name);
        if(user.choices == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.choices.size());
            for(com.zenmevan.v1.models.Choice choice : user.choices)
            {
                if(choice == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeChoice(choice, parcel, i);
                }
            }
        }
        // uuid and email go between the choice list and the roommate list, matching where readUser
        // reads them.
        parcel.writeString(user.uuid);
        parcel.writeString(user.email);
        if(user.roommates == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.roommates.size());
            for(com.zenmevan.v1.models.User roommate : user.roommates)
            {
                if(roommate == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeUser(roommate, parcel, i);
                }
            }
        }
    }

    /**
     * Writes the same layout readUnit reads: name, floor marker and body, region marker and body,
     * uuid, building marker and body.
     */
    private void writeUnit(com.zenmevan.v1.models.Unit unit, Parcel parcel, int i)
    {
        parcel.writeString(unit.name);
        if(unit.floor == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeFloor(unit.floor, parcel, i);
        }
        if(unit.region == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeRegion(unit.region, parcel, i);
        }
        parcel.writeString(unit.uuid);
        if(unit.building == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeBuilding(unit.building, parcel, i);
        }
    }

    private void writeFloor(com.zenmevan.v1.models.Floor floor, Parcel parcel, int i)
    {
        parcel.writeString(floor.name);
        parcel.writeString(floor.uuid);
    }

    private void writeRegion(com.zenmevan.v1.models.Region region, Parcel parcel, int i)
    {
        parcel.writeString(region.name);
        parcel.writeString(region.uuid);
    }

    /**
     * Field order here must stay identical to readBuilding.
     */
    private void writeBuilding(com.zenmevan.v1.models.Building building, Parcel parcel, int i)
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

    private void writeChoice(com.zenmevan.v1.models.Choice choice, Parcel parcel, int i)
    {
        parcel.writeString(choice.a);
        parcel.writeString(choice.b);
        parcel.writeString(choice.active);
        parcel.writeString(choice.selected);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper when unparcelling.
     */
    public static final Creator$$13 CREATOR = new Creator$$13();
    /**
     * The wrapped object, shared by the writer and the getter. It may be null.
     */
    private com.zenmevan.v1.models.Support support;

    public static final class Creator$$13
        implements Parcelable.Creator<Support$$Parcelable>
    {

        /**
         * Delegates to the Parcel constructor, which reads the null marker and then the body.
         */
        public Support$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Support$$Parcelable(parcel);
        }

        /**
         * Returns an array whose slots are all null, for Android to fill.
         */
        public Support$$Parcelable[] newArray(int size)
        {
            return new Support$$Parcelable[size];
        }
    }

}
