/*
 * Carries a BuildingGuideAction across an Android Parcel. writeToParcel writes a presence int, -1
 * for a null object and 1 otherwise, then the route and title strings. The Parcel constructor,
 * reached through CREATOR, reads that int and rebuilds the object only when it is not -1.
 * getParcel returns the wrapped object, which stays null if null was written.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BuildingGuideAction$$Parcelable implements Parcelable, ParcelWrapper<com.zenmevan.v1.models.BuildingGuideAction> {

    /**
     * The wrapped object; null is allowed and survives a round trip as the -1 marker.
     */
    private com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$0;

    public BuildingGuideAction$$Parcelable(android.os.Parcel parcel$$1) {
        com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$2;
        // Any value other than -1 counts as present, so the 1 written by writeToParcel leads into
        // the field reads.
        if (parcel$$1.readInt() == -1) {
            buildingGuideAction$$2 = null;
        } else {
            buildingGuideAction$$2 = readcom_zenmevan_v1_models_BuildingGuideAction(parcel$$1);
        }
        buildingGuideAction$$0 = buildingGuideAction$$2;
    }

    /**
     * Holds the given reference as is; nothing is written until writeToParcel runs.
     */
    public BuildingGuideAction$$Parcelable(com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$1) {
        buildingGuideAction$$0 = buildingGuideAction$$1;
    }

    private com.zenmevan.v1.models.BuildingGuideAction readcom_zenmevan_v1_models_BuildingGuideAction(android.os.Parcel parcel$$3) {
        com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$4;
        buildingGuideAction$$4 = new com.zenmevan.v1.models.BuildingGuideAction();
        // Read order is route then title, matching writecom_zenmevan_v1_models_BuildingGuideAction.
        // Swapping either side alone would exchange the two values.
        buildingGuideAction$$4.route = parcel$$3.readString();
        buildingGuideAction$$4.title = parcel$$3.readString();
        return buildingGuideAction$$4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
        if (buildingGuideAction$$0 == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writecom_zenmevan_v1_models_BuildingGuideAction(buildingGuideAction$$0, parcel$$5, flags);
        }
    }

    private void writecom_zenmevan_v1_models_BuildingGuideAction(com.zenmevan.v1.models.BuildingGuideAction buildingGuideAction$$6, android.os.Parcel parcel$$7, int flags$$0) {
        // Parcel.writeString accepts null and readString returns it, so a null route or title
        // round-trips without a marker of its own.
        parcel$$7.writeString(buildingGuideAction$$6.route);
        parcel$$7.writeString(buildingGuideAction$$6.title);
    }

    @Override
    public com.zenmevan.v1.models.BuildingGuideAction getParcel() {
        return buildingGuideAction$$0;
    }

    /**
     * Android looks up a public static field with this exact name to rebuild the wrapper from a
     * parcel.
     */
    public static final Creator$$2 CREATOR = new Creator$$2();

    public static final class Creator$$2 implements Creator<BuildingGuideAction$$Parcelable> {

        @Override
        public BuildingGuideAction$$Parcelable createFromParcel(Parcel parcel) {
            return new BuildingGuideAction$$Parcelable(parcel);
        }

        @Override
        public BuildingGuideAction$$Parcelable[] newArray(int size) {
            return new BuildingGuideAction$$Parcelable[size];
        }
    }
}
