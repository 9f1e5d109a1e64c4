/*
 * Carries a Buzz across an Android Parcel with everything it references: the author User, that
 * user's Unit with Floor, Region and Building, the user's Choice list and roommates, and the
 * Buzz's responses. A nullable object is preceded by an int, -1 for null and 1 otherwise; a list
 * is preceded by its size, or -1 when null, and each element by its own marker. Each private
 * reader mirrors the writer of the same type. The Buzz and User pairs recurse for responses and
 * roommates, so nesting in the stream follows the object tree. An object reached twice is written
 * twice and comes back as two separate copies.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Buzz$$Parcelable implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.Buzz> {

    /**
     * The wrapped buzz; null is written as a single -1 and read back as null.
     */
    private com.zenmevan.v1.models.Buzz buzz$$0;

    /**
     * Rebuilds the buzz from a parcel positioned at the outer marker; Android reaches this through
     * CREATOR.
     */
    public Buzz$$Parcelable(android.os.Parcel parcel$$1) {
        com.zenmevan.v1.models.Buzz buzz$$2;
        if (parcel$$1.readInt() == -1) {
            buzz$$2 = null;
        } else {
            buzz$$2 = readcom_zenmevan_v1_models_Buzz(parcel$$1);
        }
        buzz$$0 = buzz$$2;
    }

    /**
     * Wraps an existing buzz by reference; nothing is written until writeToParcel.
     */
    public Buzz$$Parcelable(com.zenmevan.v1.models.Buzz buzz$$1) {
        buzz$$0 = buzz$$1;
    }

    /**
     * Reached only from readcom_zenmevan_v1_models_User, once its unit marker is not -1.
     */
    private com.zenmevan.v1.models.Unit readcom_zenmevan_v1_models_Unit(android.os.Parcel parcel$$3) {
        com.zenmevan.v1.models.Unit unit$$4;
        unit$$4 = new com.zenmevan.v1.models.Unit();
        // Unit layout: name, floor marker and fields, region marker and fields, uuid, building
        // marker and fields. Must match writecom_zenmevan_v1_models_Unit.
        unit$$4.name = parcel$$3.readString();
        com.zenmevan.v1.models.Floor floor$$3;
        // Floor, region and building each carry their own marker, so any of them can be null
        // independently.
        if (parcel$$3.readInt() == -1) {
            floor$$3 = null;
        } else {
            floor$$3 = readcom_zenmevan_v1_models_Floor(parcel$$3);
        }
        unit$$4.floor = floor$$3;
        com.zenmevan.v1.models.Region region$$3;
        if (parcel$$3.readInt() == -1) {
            region$$3 = null;
        } else {
            region$$3 = readcom_zenmevan_v1_models_Region(parcel$$3);
        }
        unit$$4.region = region$$3;
        // uuid sits between the region block and the building marker, so its place in the stream
        // moves with whether floor and region were present.
        unit$$4.uuid = parcel$$3.readString();
        com.zenmevan.v1.models.Building building$$3;
        if (parcel$$3.readInt() == -1) {
            building$$3 = null;
        } else {
            building$$3 = readcom_zenmevan_v1_models_Building(parcel$$3);
        }
        unit$$4.building = building$$3;
        return unit$$4;
    }

    private com.zenmevan.v1.models.Buzz readcom_zenmevan_v1_models_Buzz(android.os.Parcel parcel$$5) {
        com.zenmevan.v1.models.Buzz buzz$$6;
        buzz$$6 = new com.zenmevan.v1.models.Buzz();
        // Buzz layout: sent_at, uuid, user block, responses list, content. This matches
        // writecom_zenmevan_v1_models_Buzz.
        buzz$$6.sent_at = parcel$$5.readString();
        buzz$$6.uuid = parcel$$5.readString();
        com.zenmevan.v1.models.User user$$3;
        if (parcel$$5.readInt() == -1) {
            user$$3 = null;
        } else {
            user$$3 = readcom_zenmevan_v1_models_User(parcel$$5);
        }
        buzz$$6.user = user$$3;
        java.util.ArrayList<com.zenmevan.v1.models.Buzz> arrayList$$0;
        // List length prefix: -1 gives a null list and 0 an empty one. For example, responses [r1,
        // null] are written as 2, then 1 and r1's fields, then -1; this loop runs twice and yields
        // r1 and null.
        int int$$0 = parcel$$5.readInt();
        // Any negative count is read as a null list, which covers the -1 the writer uses.
        if (int$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<com.zenmevan.v1.models.Buzz>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.zenmevan.v1.models.Buzz buzz$$9;
                if (parcel$$5.readInt() == -1) {
                    buzz$$9 = null;
                } else {
                    // Each response is a full Buzz and may carry its own user and responses.
                    buzz$$9 = readcom_zenmevan_v1_models_Buzz(parcel$$5);
                }
                arrayList$$0.add(buzz$$9);
            }
        }
        buzz$$6.buzz_responses = arrayList$$0;
        // content comes last, so it is reached only after every nested response has been consumed.
        buzz$$6.content = parcel$$5.readString();
        return buzz$$6;
    }

    /**
     * Reads a User in the writer's order; the choices and roommates lists use the same
     * size-then-markers scheme as buzz_responses.
     */
    private com.zenmevan.v1.models.User readcom_zenmevan_v1_models_User(android.os.Parcel parcel$$10) {
        com.zenmevan.v1.models.User user$$4;
        user$$4 = new com.zenmevan.v1.models.User();
        user$$4.encrypted_user_uuid = parcel$$10.readString();
        user$$4.is_cm = parcel$$10.readInt() == 1;
        com.zenmevan.v1.models.Unit unit$$5;
        // The unit block, when present, pulls in floor, region and building before
        // image_url_remote is read.
        if (parcel$$10.readInt() == -1) {
            unit$$5 = null;
        } else {
            unit$$5 = readcom_zenmevan_v1_models_Unit(parcel$$10);
        }
        user$$4.unit = unit$$5;
        user$$4.image_url_remote = parcel$$10.readString();
        user$$4.gender = parcel$$10.readString();
        user$$4.phone = parcel$$10.readString();
        user$$4.name = parcel$$10.readString();
        java.util.ArrayList<com.zenmevan.v1.models.Choice> arrayList$$1;
        // Choices count: -1 means null; otherwise this many marker-prefixed entries follow.
        int int$$2 = parcel$$10.readInt();
        if (int$$2 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList<com.zenmevan.v1.models.Choice>();
            // Each choice has its own marker, so null entries are kept in place rather than
            // dropped.
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                com.zenmevan.v1.models.Choice choice$$1;
                if (parcel$$10.readInt() == -1) {
                    choice$$1 = null;
                } else {
                    choice$$1 = readcom_zenmevan_v1_models_Choice(parcel$$10);
                }
                arrayList$$1.add(choice$$1);
            }
        }
        user$$4.choices = arrayList$$1;
        // uuid and email sit between the choices list and the roommates list.
        user$$4.uuid = parcel$$10.readString();
        user$$4.email = parcel$$10.readString();
        java.util.ArrayList<com.zenmevan.v1.models.User> arrayList$$2;
        // Roommates count, read after email, with the same -1 and size rules as the other lists.
        int int$$4 = parcel$$10.readInt();
        if (int$$4 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new java.util.ArrayList<com.zenmevan.v1.models.User>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                com.zenmevan.v1.models.User user$$5;
                if (parcel$$10.readInt() == -1) {
                    user$$5 = null;
                } else {
                    // Each roommate is read as a full User, including its own unit, choices and
                    // roommates.
                    user$$5 = readcom_zenmevan_v1_models_User(parcel$$10);
                }
                arrayList$$2.add(user$$5);
            }
        }
        user$$4.roommates = arrayList$$2;
        return user$$4;
    }

    private com.zenmevan.v1.models.Floor readcom_zenmevan_v1_models_Floor(android.os.Parcel parcel$$16) {
        com.zenmevan.v1.models.Floor floor$$4;
        floor$$4 = new com.zenmevan.v1.models.Floor();
        // Floor and Region share a two-string layout, name then uuid, with no marker inside.
        floor$$4.name = parcel$$16.readString();
        floor$$4.uuid = parcel$$16.readString();
        return floor$$4;
    }

    private com.zenmevan.v1.models.Region readcom_zenmevan_v1_models_Region(android.os.Parcel parcel$$17) {
        com.zenmevan.v1.models.Region region$$4;
        region$$4 = new com.zenmevan.v1.models.Region();
        region$$4.name = parcel$$17.readString();
        region$$4.uuid = parcel$$17.readString();
        return region$$4;
    }

    private com.zenmevan.v1.models.Building readcom_zenmevan_v1_models_Building(android.os.Parcel parcel$$18) {
        com.zenmevan.v1.models.Building building$$4;
        building$$4 = new com.zenmevan.v1.models.Building();
        // Ten strings in fixed order; reordering them here without the same change in
        // writecom_zenmevan_v1_models_Building would put values into the wrong fields.
        building$$4.zip = parcel$$18.readString();
        building$$4.country = parcel$$18.readString();
        building$$4.logitude = parcel$$18.readString();
        building$$4.city = parcel$$18.readString();
        building$$4.address_1 = parcel$$18.readString();
        building$$4.address_2 = parcel$$18.readString();
        building$$4.latitude = parcel$$18.readString();
        building$$4.name = parcel$$18.readString();
        building$$4.state = parcel$$18.readString();
        building$$4.uuid = parcel$$18.readString();
        return building$$4;
    }

    private com.zenmevan.v1.models.Choice readcom_zenmevan_v1_models_Choice(android.os.Parcel parcel$$19) {
        com.zenmevan.v1.models.Choice choice$$2;
        choice$$2 = new com.zenmevan.v1.models.Choice();
        // Choice is four strings, read as a, b, active, selected, in the same order
        // writecom_zenmevan_v1_models_Choice writes them.
        choice$$2.a = parcel$$19.readString();
        choice$$2.b = parcel$$19.readString();
        choice$$2.active = parcel$$19.readString();
        choice$$2.selected = parcel$$19.readString();
        return choice$$2;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$20, int flags) {
        // The outer marker lets a null buzz round-trip; the constructor checks for -1 before
        // reading anything else.
        if (buzz$$0 == null) {
            parcel$$20.writeInt(-1);
        } else {
            parcel$$20.writeInt(1);
            writecom_zenmevan_v1_models_Buzz(buzz$$0, parcel$$20, flags);
        }
    }

    /**
     * Called from writecom_zenmevan_v1_models_User when the unit is not null; flags are passed
     * down unchanged.
     */
    private void writecom_zenmevan_v1_models_Unit(com.zenmevan.v1.models.Unit unit$$6, android.os.Parcel parcel$$21, int flags$$3) {
        parcel$$21.writeString(unit$$6.name);
        if (unit$$6.floor == null) {
            parcel$$21.writeInt(-1);
        } else {
            parcel$$21.writeInt(1);
            writecom_zenmevan_v1_models_Floor(unit$$6.floor, parcel$$21, flags$$3);
        }
        if (unit$$6.region == null) {
            parcel$$21.writeInt(-1);
        } else {
            parcel$$21.writeInt(1);
            writecom_zenmevan_v1_models_Region(unit$$6.region, parcel$$21, flags$$3);
        }
        parcel$$21.writeString(unit$$6.uuid);
        if (unit$$6.building == null) {
            parcel$$21.writeInt(-1);
        } else {
            parcel$$21.writeInt(1);
            writecom_zenmevan_v1_models_Building(unit$$6.building, parcel$$21, flags$$3);
        }
    }

    /**
     * Writes sent_at and uuid before the user block, matching the read order; responses are
     * written through this same method recursively.
     */
    private void writecom_zenmevan_v1_models_Buzz(com.zenmevan.v1.models.Buzz buzz$$11, android.os.Parcel parcel$$22, int flags$$4) {
        parcel$$22.writeString(buzz$$11.sent_at);
        parcel$$22.writeString(buzz$$11.uuid);
        if (buzz$$11.user == null) {
            parcel$$22.writeInt(-1);
        } else {
            parcel$$22.writeInt(1);
            writecom_zenmevan_v1_models_User(buzz$$11.user, parcel$$22, flags$$4);
        }
        // A null list writes only -1 and no elements; an empty list writes 0, which the reader
        // turns back into an empty list rather than null.
        if (buzz$$11.buzz_responses == null) {
            parcel$$22.writeInt(-1);
        } else {
            parcel$$22.writeInt(buzz$$11.buzz_responses.size());
            // Each element gets its own marker, so a null response is stored as -1 and restored as
            // null at the same index.
            for (com.zenmevan.v1.models.Buzz buzz$$12 : buzz$$11.buzz_responses) {
                if (buzz$$12 == null) {
                    parcel$$22.writeInt(-1);
                } else {
                    parcel$$22.writeInt(1);
                    writecom_zenmevan_v1_models_Buzz(buzz$$12, parcel$$22, flags$$4);
                }
            }
        }
        parcel$$22.writeString(buzz$$11.content);
    }

    /**
     * Writes User fields in the order readcom_zenmevan_v1_models_User consumes them, recursing
     * into roommates through this same method.
     */
    private void writecom_zenmevan_v1_models_User(com.zenmevan.v1.models.User user$$6, android.os.Parcel parcel$$23, int flags$$5) {
        parcel$$23.writeString(user$$6.encrypted_user_uuid);
        // Encoded as 1 or 0 for readcom_zenmevan_v1_models_User, which treats only 1 as true.
        parcel$$23.writeInt(user$$6.is_cm ? 1 : 0);
        if (user$$6.unit == null) {
            parcel$$23.writeInt(-1);
        } else {
            parcel$$23.writeInt(1);
            writecom_zenmevan_v1_models_Unit(user$$6.unit, parcel$$23, flags$$5);
        }
        parcel$$23.writeString(user$$6.image_url_remote);
        parcel$$23.writeString(user$$6.gender);
        parcel$$23.writeString(user$$6.phone);
        parcel$$23.writeString(user$$6.name);
        // choices: the size or -1, then a marker and four strings for each entry.
        if (user$$6.choices == null) {
            parcel$$23.writeInt(-1);
        } else {
            parcel$$23.writeInt(user$$6.choices.size());
            for (com.zenmevan.v1.models.Choice choice$$3 : user$$6.choices) {
                if (choice$$3 == null) {
                    parcel$$23.writeInt(-1);
                } else {
                    parcel$$23.writeInt(1);
                    writecom_zenmevan_v1_models_Choice(choice$$3, parcel$$23, flags$$5);
                }
            }
        }
        parcel$$23.writeString(user$$6.uuid);
        parcel$$23.writeString(user$$6.email);
        // roommates use the same size-and-marker scheme, with each entry written as a full User.
        if (user$$6.roommates == null) {
            parcel$$23.writeInt(-1);
        } else {
            parcel$$23.writeInt(user$$6.roommates.size());
            for (com.zenmevan.v1.models.User user$$7 : user$$6.roommates) {
                if (user$$7 == null) {
                    parcel$$23.writeInt(-1);
                } else {
                    parcel$$23.writeInt(1);
                    writecom_zenmevan_v1_models_User(user$$7, parcel$$23, flags$$5);
                }
            }
        }
    }

    private void writecom_zenmevan_v1_models_Floor(com.zenmevan.v1.models.Floor floor$$5, android.os.Parcel parcel$$24, int flags$$6) {
        parcel$$24.writeString(floor$$5.name);
        parcel$$24.writeString(floor$$5.uuid);
    }

    private void writecom_zenmevan_v1_models_Region(com.zenmevan.v1.models.Region region$$5, android.os.Parcel parcel$$25, int flags$$7) {
        parcel$$25.writeString(region$$5.name);
        parcel$$25.writeString(region$$5.uuid);
    }

    private void writecom_zenmevan_v1_models_Building(com.zenmevan.v1.models.Building building$$5, android.os.Parcel parcel$$26, int flags$$8) {
        // Field order here must stay identical to readcom_zenmevan_v1_models_Building; all ten
        // values are strings, so a swap would not fail but would exchange values.
        parcel$$26.writeString(building$$5.zip);
        parcel$$26.writeString(building$$5.country);
        parcel$$26.writeString(building$$5.logitude);
        parcel$$26.writeString(building$$5.city);
        parcel$$26.writeString(building$$5.address_1);
        parcel$$26.writeString(building$$5.address_2);
        parcel$$26.writeString(building$$5.latitude);
        parcel$$26.writeString(building$$5.name);
        parcel$$26.writeString(building$$5.state);
        parcel$$26.writeString(building$$5.uuid);
    }

    private void writecom_zenmevan_v1_models_Choice(com.zenmevan.v1.models.Choice choice$$4, android.os.Parcel parcel$$27, int flags$$9) {
        parcel$$27.writeString(choice$$4.a);
        parcel$$27.writeString(choice$$4.b);
        parcel$$27.writeString(choice$$4.active);
        parcel$$27.writeString(choice$$4.selected);
    }

    @Override
    public com.zenmevan.v1.models.Buzz getParcel() {
        // Returns the wrapped buzz, which is null if null was written or wrapped.
        return buzz$$0;
    }

    /**
     * Android finds this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Creator$$4 CREATOR = new Creator$$4();

    public static final class Creator$$4 implements Creator<Buzz$$Parcelable> {

        @Override
        public Buzz$$Parcelable createFromParcel(Parcel parcel) {
            return new Buzz$$Parcelable(parcel);
        }

        @Override
        public Buzz$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Buzz$$Parcelable[size];
        }
    }
}
