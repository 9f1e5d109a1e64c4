/*
 * Carries a BuildingGuideItem, including its nested BuildingGuideAction, across an Android Parcel.
 * The stream holds an outer presence int, then an inner presence int for the action, then the
 * action's route and title when the action is present, then the item's title and body. Reading
 * walks the same sequence through the private readers. The action reader and writer here are a
 * separate copy of the route-then-title layout used by the action wrapper. For example, an item
 * with a null action, title "T" and body "B" is written as 1, -1, "T", "B".
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BuildingGuideItem$$Parcelable implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.BuildingGuideItem> {

    /**
     * The wrapped item; it may be null, in which case the stream holds only a -1.
     */
    private com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem$$0;

    public BuildingGuideItem$$Parcelable(android.os.Parcel parcel$$1) {
        com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem$$2;
        if (parcel$$1.readInt() == -1) {
            buildingGuideItem$$2 = null;
        } else {
            buildingGuideItem$$2 = readcom_zenmevan_v1_models_BuildingGuideItem(parcel$$1);
        }
        buildingGuideItem$$0 = buildingGuideItem$$2;
    }

    public BuildingGuideItem$$Parcelable(com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem$$1) {
        buildingGuideItem$$0 = buildingGuideItem$$1;
    }

    private com.zenmevan.v1.models.BuildingGuideAction readcom_zenmevan_v1_models_BuildingGuideAction(android.os.Parcel parcel$$3) {
        com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$4;
        buildingGuideAction$$4 = new com.zenmevan.v1.models.BuildingGuideAction();
        // Kept in step with writecom_zenmevan_v1_models_BuildingGuideAction below: route first, then
        // title.
        buildingGuideAction$$4.route = parcel$$3.readString();
        buildingGuideAction$$4.title = parcel$$3.readString();
        return buildingGuideAction$$4;
    }

    /**
     * Reads in writer order: action marker and fields first, then title, then body; any other
     * order would misalign every later read.
     */
    private com.zenmevan.v1.models.BuildingGuideItem readcom_zenmevan_v1_models_BuildingGuideItem(android.os.Parcel parcel$$5) {
        com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem$$6;
        buildingGuideItem$$6 = new com.zenmevan.v1.models.BuildingGuideItem();
        com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$7;
        // -1 here means the item had no action, so the route and title reads are skipped, just as
        // the writer skipped them.
        if (parcel$$5.readInt() == -1) {
            buildingGuideAction$$7 = null;
        } else {
            buildingGuideAction$$7 = readcom_zenmevan_v1_models_BuildingGuideAction(parcel$$5);
        }
        buildingGuideItem$$6.action = buildingGuideAction$$7;
        buildingGuideItem$$6.title = parcel$$5.readString();
        buildingGuideItem$$6.body = parcel$$5.readString();
        return buildingGuideItem$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$8, int flags) {
        if (buildingGuideItem$$0 == null) {
            parcel$$8.writeInt(-1);
        } else {
            parcel$$8.writeInt(1);
            writecom_zenmevan_v1_models_BuildingGuideItem(buildingGuideItem$$0, parcel$$8, flags);
        }
    }

    private void writecom_zenmevan_v1_models_BuildingGuideAction(com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$9, android.os.Parcel parcel$$10, int flags$$1) {
        parcel$$10.writeString(buildingGuideAction$$9.route);
        parcel$$10.writeString(buildingGuideAction$$9.title);
    }

    private void writecom_zenmevan_v1_models_BuildingGuideItem(com.zenmevan.v1.models.BuildingGuideItem buildingGuideItem$$11, android.os.Parcel parcel$$12, int flags$$2) {
        // This is the second int in the stream, after the outer marker from writeToParcel.
        if (buildingGuideItem$$11.action == null) {
            parcel$$12.writeInt(-1);
        } else {
            parcel$$12.writeInt(1);
            writecom_zenmevan_v1_models_BuildingGuideAction(buildingGuideItem$$11.action, parcel$$12, flags$$2);
        }
        // Title and body follow the action block, so where they sit in the stream depends on
        // whether action fields were written.
        parcel$$12.writeString(buildingGuideItem$$11.title);
        parcel$$12.writeString(buildingGuideItem$$11.body);
    }

    @Override
    public com.zenmevan.v1.models.BuildingGuideItem getParcel() {
        return buildingGuideItem$$0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Creator$$3 CREATOR = new Creator$$3();

    public static final class Creator$$3 implements Creator<BuildingGuideItem$$Parcelable> {

        @Override
        public BuildingGuideItem$$Parcelable createFromParcel(Parcel parcel) {
            return new BuildingGuideItem$$Parcelable(parcel);
        }

        @Override
        public BuildingGuideItem$$Parcelable[] newArray(int size) {
            return new BuildingGuideItem$$Parcelable[size];
        }
    }
}
