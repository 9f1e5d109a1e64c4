/*
 * Carries a BuildingGuide tree through an Android Parcel: the welcome section with its community
 * manager users, and the guide items with their actions. writeToParcel walks the tree depth-first
 * through the write helpers, and the Parcel constructor walks it back through the matching read
 * helpers. Each writer and its reader must therefore touch the same fields in the same order. Each
 * nested object is preceded by -1 for null or 1 for present, and each list by its size or -1 for
 * null. Users recurse through their roommates, and no identity is tracked, so a user that appears
 * in two places is written twice.
 */
package com.zenmevan.v1.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BuildingGuide$$Parcelable
    implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.BuildingGuide>
{

    /**
     * Android uses this static CREATOR field to construct the wrapper from a Parcel.
     */
    public static final com.zenmevan.v1.models.BuildingGuide$$Parcelable.Creator$$1 CREATOR = new com.zenmevan.v1.models.BuildingGuide$$Parcelable.Creator$$1();
    private com.zenmevan.v1.models.BuildingGuide buildingGuide;

    public BuildingGuide$$Parcelable(android.os.Parcel parcel$$1) {
        // The first marker is -1 for a null guide; any other value means the guide's fields
        // follow.
        if (parcel$$1 .readInt() == -1) {
            this.buildingGuide = null;
        } else {
            this.buildingGuide = readcom_zenmevan_v1_models_BuildingGuide(parcel$$1);
        }
    }

    /**
     * Wraps an existing guide, which may be null, so it can be written. The same instance is
     * stored and is what getParcel returns.
     */
    public BuildingGuide$$Parcelable(com.zenmevan.v1.models.BuildingGuide buildingGuide) {
        this.buildingGuide = buildingGuide;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        // The marker written here is the first value the Parcel constructor reads.
        if (buildingGuide == null) {
            parcel$$2 .writeInt(-1);
        } else {
            parcel$$2 .writeInt(1);
            writecom_zenmevan_v1_models_BuildingGuide(buildingGuide, parcel$$2, flags);
        }
    }

    /**
     * Rebuilds the guide in the writer's order: the welcome marker and its body first, then the
     * items list.
     */
    private com.zenmevan.v1.models.BuildingGuide readcom_zenmevan_v1_models_BuildingGuide(android.os.Parcel parcel$$3) {
        com.zenmevan.v1.models.BuildingGuide buildingGuide;
        buildingGuide = new com.zenmevan.v1.models.BuildingGuide();
        if (parcel$$3 .readInt() == -1) {
            buildingGuide.welcome = null;
        } else {
            buildingGuide.welcome = readcom_zenmevan_v1_models_Welcome(parcel$$3);
        }
        // A negative size means the writer had a null items list, so the field stays null rather
        // than becoming an empty list, while a size of 0 gives an empty list. For example, size 2
        // followed by markers 1 and -1 produces a list holding one item and then a null entry.
        int size$$1 = parcel$$3 .readInt();
        java.util.ArrayList<com.zenmevan.v1.models.BuildingGuideItem> list$$1;
        if (size$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<com.zenmevan.v1.models.BuildingGuideItem>();
            for (int j$$1 = 0; j$$1 < size$$1; j$$1++) {
                com.zenmevan.v1.models.BuildingGuideItem entity$$3;
                // Every entry carries its own marker, so null elements keep their positions across
                // the round trip.
                if (parcel$$3 .readInt() == -1) {
                    entity$$3 = null;
                } else {
                    entity$$3 = readcom_zenmevan_v1_models_BuildingGuideItem(parcel$$3);
                }
                list$$1 .add(entity$$3);
            }
        }
        buildingGuide.items = list$$1;
        return buildingGuide;
    }

    /**
     * Reads the community managers first, then title and body, matching
     * writecom_zenmevan_v1_models_Welcome.
     */
    private com.zenmevan.v1.models.Welcome readcom_zenmevan_v1_models_Welcome(android.os.Parcel parcel$$4) {
        com.zenmevan.v1.models.Welcome welcome;
        welcome = new com.zenmevan.v1.models.Welcome();
        int size$$2 = parcel$$4 .readInt();
        java.util.ArrayList<com.zenmevan.v1.models.User> list$$2;
        if (size$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<com.zenmevan.v1.models.User>();
            for (int j$$2 = 0; j$$2 < size$$2; j$$2++) {
                com.zenmevan.v1.models.User entity$$4;
                if (parcel$$4 .readInt() == -1) {
                    entity$$4 = null;
                } else {
                    entity$$4 = readcom_zenmevan_v1_models_User(parcel$$4);
                }
                list$$2 .add(entity$$4);
            }
        }
        welcome.community_managers = list$$2;
        welcome.title = parcel$$4 .readString();
        welcome.body = parcel$$4 .readString();
        return welcome;
    }

    /**
     * This reads the same sequence writecom_zenmevan_v1_models_User writes; is_cm is stored as an
     * int, where 1 means true and anything else means false.
     */
    private com.zenmevan.v1.models.User readcom_zenmevan_v1_models_User(android.os.Parcel parcel$$5) {
        com.zenmevan.v1.models.User user;
        user = new com.zenmevan.v1.models.User();
        user.encrypted_user_uuid = parcel$$5 .readString();
        user.is_cm = (parcel$$5 .readInt() == 1);
        // This is the unit marker. A present unit is followed by its name, floor marker, region
        // marker, uuid and building marker, in that order.
        if (parcel$$5 .readInt() == -1) {
            user.unit = null;
        } else {
            user.unit = readcom_zenmevan_v1_models_Unit(parcel$$5);
        }
        user.image_url_remote = parcel$$5 .readString();
        user.gender = parcel$$5 .readString();
        user.phone = parcel$$5 .readString();
        user.name = parcel$$5 .readString();
        // The choices list is stored as a count, or -1 for null, followed by a marker and data for
        // each choice.
        int size$$3 = parcel$$5 .readInt();
        java.util.ArrayList<com.zenmevan.v1.models.Choice> list$$3;
        if (size$$3 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new java.util.ArrayList<com.zenmevan.v1.models.Choice>();
            for (int j$$3 = 0; j$$3 < size$$3; j$$3++) {
                com.zenmevan.v1.models.Choice entity$$6;
                if (parcel$$5 .readInt() == -1) {
                    entity$$6 = null;
                } else {
                    entity$$6 = readcom_zenmevan_v1_models_Choice(parcel$$5);
                }
                list$$3 .add(entity$$6);
            }
        }
        user.choices = list$$3;
        user.uuid = parcel$$5 .readString();
        user.email = parcel$$5 .readString();
        // Roommates are full users, so this method calls itself once for each present roommate.
        // The recursion therefore goes as deep as the roommate nesting in the data.
        int size$$4 = parcel$$5 .readInt();
        java.util.ArrayList<com.zenmevan.v1.models.User> list$$4;
        if (size$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<com.zenmevan.v1.models.User>();
            for (int j$$4 = 0; j$$4 < size$$4; j$$4++) {
                com.zenmevan.v1.models.User entity$$8;
                if (parcel$$5 .readInt() == -1) {
                    entity$$8 = null;
                } else {
                    entity$$8 = readcom_zenmevan_v1_models_User(parcel$$5);
                }
                list$$4 .add(entity$$8);
            }
        }
        user.roommates = list$$4;
        return user;
    }

    /**
     * Floor and region are optional. The plain uuid string sits between the region and building
     * markers, so that read must stay between them.
     */
    private com.zenmevan.v1.models.Unit readcom_zenmevan_v1_models_Unit(android.os.Parcel parcel$$6) {
        com.zenmevan.v1.models.Unit unit;
        unit = new com.zenmevan.v1.models.Unit();
        unit.name = parcel$$6 .readString();
        if (parcel$$6 .readInt() == -1) {
            unit.floor = null;
        } else {
            unit.floor = readcom_zenmevan_v1_models_Floor(parcel$$6);
        }
        if (parcel$$6 .readInt() == -1) {
            unit.region = null;
        } else {
            unit.region = readcom_zenmevan_v1_models_Region(parcel$$6);
        }
        unit.uuid = parcel$$6 .readString();
        if (parcel$$6 .readInt() == -1) {
            unit.building = null;
        } else {
            unit.building = readcom_zenmevan_v1_models_Building(parcel$$6);
        }
        return unit;
    }

    /**
     * Reads name and then uuid, the layout writecom_zenmevan_v1_models_Floor writes. Region uses
     * the same two-string layout.
     */
    private com.zenmevan.v1.models.Floor readcom_zenmevan_v1_models_Floor(android.os.Parcel parcel$$7) {
        com.zenmevan.v1.models.Floor floor;
        floor = new com.zenmevan.v1.models.Floor();
        floor.name = parcel$$7 .readString();
        floor.uuid = parcel$$7 .readString();
        return floor;
    }

    private com.zenmevan.v1.models.Region readcom_zenmevan_v1_models_Region(android.os.Parcel parcel$$8) {
        com.zenmevan.v1.models.Region region;
        region = new com.zenmevan.v1.models.Region();
        region.name = parcel$$8 .readString();
        region.uuid = parcel$$8 .readString();
        return region;
    }

    /**
     * Repeats the ten-field order of the reader in Building$$Parcelable. A change to Building's
     * fields has to be made in both wrappers and on both their read and write sides.
     */
    private com.zenmevan.v1.models.Building readcom_zenmevan_v1_models_Building(android.os.Parcel parcel$$9) {
        com.zenmevan.v1.models.Building building;
        building = new com.zenmevan.v1.models.Building();
        building.zip = parcel$$9 .readString();
        building.country = parcel$$9 .readString();
        building.logitude = parcel$$9 .readString();
        building.city = parcel$$9 .readString();
        building.address_1 = parcel$$9 .readString();
        building.address_2 = parcel$$9 .readString();
        building.latitude = parcel$$9 .readString();
        building.name = parcel$$9 .readString();
        building.state = parcel$$9 .readString();
        building.uuid = parcel$$9 .readString();
        return building;
    }

    /**
     * active and selected are read as plain strings, not booleans, so whatever text the writer
     * stored comes back unchanged.
     */
    private com.zenmevan.v1.models.Choice readcom_zenmevan_v1_models_Choice(android.os.Parcel parcel$$10) {
        com.zenmevan.v1.models.Choice choice;
        choice = new com.zenmevan.v1.models.Choice();
        choice.a = parcel$$10 .readString();
        choice.b = parcel$$10 .readString();
        choice.active = parcel$$10 .readString();
        choice.selected = parcel$$10 .readString();
        return choice;
    }

    /**
     * The action marker comes before title and body, mirroring
     * writecom_zenmevan_v1_models_BuildingGuideItem.
     */
    private com.zenmevan.v1.models.BuildingGuideItem readcom_zenmevan_v1_models_BuildingGuideItem(android.os.Parcel parcel$$11) {
        com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem;
        buildingGuideItem = new com.zenmevan.v1.models.BuildingGuideItem();
        if (parcel$$11 .readInt() == -1) {
            buildingGuideItem.action = null;
        } else {
            buildingGuideItem.action = readcom_zenmevan_v1_models_BuildingGuideAction(parcel$$11);
        }
        buildingGuideItem.title = parcel$$11 .readString();
        buildingGuideItem.body = parcel$$11 .readString();
        return buildingGuideItem;
    }

    /**
     * Reads route before title; either may be null.
     */
    private com.zenmevan.v1.models.BuildingGuideAction readcom_zenmevan_v1_models_BuildingGuideAction(android.os.Parcel parcel$$12) {
        com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction;
        buildingGuideAction = new com.zenmevan.v1.models.BuildingGuideAction();
        buildingGuideAction.route = parcel$$12 .readString();
        buildingGuideAction.title = parcel$$12 .readString();
        return buildingGuideAction;
    }

    /**
     * The writer must mirror readcom_zenmevan_v1_models_BuildingGuide step for step: a welcome
     * marker and body, then the item count or -1, then a marker and data for each item.
     */
    private void writecom_zenmevan_v1_models_BuildingGuide(com.zenmevan.v1.models.BuildingGuide buildingGuide, android.os.Parcel parcel$$13, int flags) {
        if (buildingGuide.welcome == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(1);
            writecom_zenmevan_v1_models_Welcome(buildingGuide.welcome, parcel$$13, flags);
        }
        // A null items list is written as -1. An empty list is written as 0 with nothing after it,
        // so the reader can tell the two apart.
        if (buildingGuide.items == null) {
            parcel$$13 .writeInt(-1);
        } else {
            parcel$$13 .writeInt(buildingGuide.items.size());
            for (com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem : buildingGuide.items) {
                // A null entry gets a -1 marker and no body, which keeps the reader's entry count
                // in step with the data.
                if (buildingGuideItem == null) {
                    parcel$$13 .writeInt(-1);
                } else {
                    parcel$$13 .writeInt(1);
                    writecom_zenmevan_v1_models_BuildingGuideItem(buildingGuideItem, parcel$$13, flags);
                }
            }
        }
    }

    /**
     * Writes the manager list before title and body, and the Welcome reader depends on that order.
     */
    private void writecom_zenmevan_v1_models_Welcome(com.zenmevan.v1.models.Welcome welcome, android.os.Parcel parcel$$14, int flags$$1) {
        if (welcome.community_managers == null) {
            parcel$$14 .writeInt(-1);
        } else {
            parcel$$14 .writeInt(welcome.community_managers.size());
            for (com.zenmevan.v1.models.User user : welcome.community_managers) {
                if (user == null) {
                    parcel$$14 .writeInt(-1);
                } else {
                    parcel$$14 .writeInt(1);
                    writecom_zenmevan_v1_models_User(user, parcel$$14, flags$$1);
                }
            }
        }
        parcel$$14 .writeString(welcome.title);
        parcel$$14 .writeString(welcome.body);
    }

    /**
     * Sets the layout the User reader follows: encrypted_user_uuid, is_cm, the unit marker and
     * unit, image_url_remote, gender, phone, name, choices, uuid, email, then roommates.
     */
    private void writecom_zenmevan_v1_models_User(com.zenmevan.v1.models.User user, android.os.Parcel parcel$$15, int flags$$2) {
        parcel$$15 .writeString(user.encrypted_user_uuid);
        // The boolean is written as an int: true as 1, false as 0.
        parcel$$15 .writeInt(user.is_cm ? 1 : 0);
        if (user.unit == null) {
            parcel$$15 .writeInt(-1);
        } else {
            parcel$$15 .writeInt(1);
            writecom_zenmevan_v1_models_Unit(user.unit, parcel$$15, flags$$2);
        }
        parcel$$15 .writeString(user.image_url_remote);
        parcel$$15 .writeString(user.gender);
        parcel$$15 .writeString(user.phone);
        parcel$$15 .writeString(user.name);
        if (user.choices == null) {
            parcel$$15 .writeInt(-1);
        } else {
            parcel$$15 .writeInt(user.choices.size());
            for (com.zenmevan.v1.models.Choice choice : user.choices) {
                if (choice == null) {
                    parcel$$15 .writeInt(-1);
                } else {
                    parcel$$15 .writeInt(1);
                    writecom_zenmevan_v1_models_Choice(choice, parcel$$15, flags$$2);
                }
            }
        }
        parcel$$15 .writeString(user.uuid);
        parcel$$15 .writeString(user.email);
        if (user.roommates == null) {
            parcel$$15 .writeInt(-1);
        } else {
            parcel$$15 .writeInt(user.roommates.size());
            // Each roommate is written by calling this method again, so a roommate's own roommates
            // are nested inside its data.
            for (com.zenmevan.v1.models.User user$$1 : user.roommates) {
                if (user$$1 == null) {
                    parcel$$15 .writeInt(-1);
                } else {
                    parcel$$15 .writeInt(1);
                    writecom_zenmevan_v1_models_User(user$$1, parcel$$15, flags$$2);
                }
            }
        }
    }

    /**
     * Writes name, the optional floor, the optional region, uuid, then the optional building. Each
     * optional part is preceded by a -1 or 1 marker.
     */
    private void writecom_zenmevan_v1_models_Unit(com.zenmevan.v1.models.Unit unit, android.os.Parcel parcel$$16, int flags$$3) {
        parcel$$16 .writeString(unit.name);
        if (unit.floor == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            writecom_zenmevan_v1_models_Floor(unit.floor, parcel$$16, flags$$3);
        }
        if (unit.region == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            writecom_zenmevan_v1_models_Region(unit.region, parcel$$16, flags$$3);
        }
        parcel$$16 .writeString(unit.uuid);
        if (unit.building == null) {
            parcel$$16 .writeInt(-1);
        } else {
            parcel$$16 .writeInt(1);
            writecom_zenmevan_v1_models_Building(unit.building, parcel$$16, flags$$3);
        }
    }

    private void writecom_zenmevan_v1_models_Floor(com.zenmevan.v1.models.Floor floor, android.os.Parcel parcel$$17, int flags$$4) {
        parcel$$17 .writeString(floor.name);
        parcel$$17 .writeString(floor.uuid);
    }

    private void writecom_zenmevan_v1_models_Region(com.zenmevan.v1.models.Region region, android.os.Parcel parcel$$18, int flags$$5) {
        parcel$$18 .writeString(region.name);
        parcel$$18 .writeString(region.uuid);
    }

    /**
     * Must list the fields in the same order as readcom_zenmevan_v1_models_Building in this class.
     */
    private void writecom_zenmevan_v1_models_Building(com.zenmevan.v1.models.Building building, android.os.Parcel parcel$$19, int flags$$6) {
        parcel$$19 .writeString(building.zip);
        parcel$$19 .writeString(building.country);
        parcel$$19 .writeString(building.logitude);
        parcel$$19 .writeString(building.city);
        parcel$$19 .writeString(building.address_1);
        parcel$$19 .writeString(building.address_2);
        parcel$$19 .writeString(building.latitude);
        parcel$$19 .writeString(building.name);
        parcel$$19 .writeString(building.state);
        parcel$$19 .writeString(building.uuid);
    }

    /**
     * Writes the four choice strings in the order readcom_zenmevan_v1_models_Choice reads them.
     */
    private void writecom_zenmevan_v1_models_Choice(com.zenmevan.v1.models.Choice choice, android.os.Parcel parcel$$20, int flags$$7) {
        parcel$$20 .writeString(choice.a);
        parcel$$20 .writeString(choice.b);
        parcel$$20 .writeString(choice.active);
        parcel$$20 .writeString(choice.selected);
    }

    /**
     * Writes the action marker and action data first, then the item's title and body.
     */
    private void writecom_zenmevan_v1_models_BuildingGuideItem(com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem, android.os.Parcel parcel$$21, int flags$$8) {
        if (buildingGuideItem.action == null) {
            parcel$$21 .writeInt(-1);
        } else {
            parcel$$21 .writeInt(1);
            writecom_zenmevan_v1_models_BuildingGuideAction(buildingGuideItem.action, parcel$$21, flags$$8);
        }
        parcel$$21 .writeString(buildingGuideItem.title);
        parcel$$21 .writeString(buildingGuideItem.body);
    }

    private void writecom_zenmevan_v1_models_BuildingGuideAction(com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction, android.os.Parcel parcel$$22, int flags$$9) {
        parcel$$22 .writeString(buildingGuideAction.route);
        parcel$$22 .writeString(buildingGuideAction.title);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return  0;
    }

    @Override
    public com.zenmevan.v1.models.BuildingGuide getParcel() {
        // Returns the wrapped or rebuilt guide, which is null when the top-level marker was -1.
        return buildingGuide;
    }

    public static final class Creator$$1
        implements Parcelable.Creator<com.zenmevan.v1.models.BuildingGuide$$Parcelable>
    {


        @Override
        public com.zenmevan.v1.models.BuildingGuide$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // Reads the whole guide tree at once through the wrapper's Parcel constructor.
            return new com.zenmevan.v1.models.BuildingGuide$$Parcelable(parcel$$0);
        }

        @Override
        public com.zenmevan.v1.models.BuildingGuide$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new com.zenmevan.v1.models.BuildingGuide$$Parcelable[size] ;
        }

    }

}
