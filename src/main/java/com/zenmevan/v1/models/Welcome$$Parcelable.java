/*
 * Lets a Welcome travel through an Android Parcel by writing and reading its whole object graph,
 * field by field. writeToParcel walks Welcome, then each community manager User, then that user's
 * Unit (with its Floor, Region and Building), Choice list and roommate Users. The Parcel
 * constructor reads the same values back through the matching read helpers, in exactly the same
 * order. Each nullable object is preceded by a marker int (-1 null, 1 present), and each list by
 * its size or -1. Any field added or moved must change in both the read and the write helper
 * together, or every later value is read from the wrong position.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Welcome$$Parcelable implements Parcelable, ParcelWrapper<Welcome> {

	public Welcome$$Parcelable(Parcel in) {
		// Consumes the outer marker that writeToParcel writes first; -1 means the wrapped Welcome
		// was null.
		this.welcome = (in.readInt() == -1) ? null : readWelcome(in);
	}

	public Welcome$$Parcelable(Welcome object) {
		welcome = object;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		if (welcome == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeWelcome(welcome, out, flags);
		}
	}

	private Welcome readWelcome(Parcel in) {
		Welcome object = new Welcome();
		int community_managers_size = in.readInt();
		// A negative size restores a null list, while size 0 gives an empty list and skips the
		// loop, so null and empty survive the round trip as distinct values.
		object.community_managers = (community_managers_size < 0) ? null : new ArrayList<User>();
		for (int i_community_managers = 0; i_community_managers < community_managers_size; i_community_managers++) {
			// Each element has its own marker. For example, the ints 2, 1, user data, -1 rebuild a
			// two-element list whose second entry is null.
			object.community_managers.add((in.readInt() == -1) ? null : (readUser(in)));
		}
		object.title = in.readString();
		object.body = in.readString();
		return object;
	}

	private User readUser(Parcel in) {
		User object = new User();
		object.encrypted_user_uuid = in.readString();
		// Only 1 reads as true, matching writeUser, which stores true as 1 and false as 0.
		object.is_cm = in.readInt() == 1;
		object.unit = (in.readInt() == -1) ? null : readUnit(in);
		object.image_url_remote = in.readString();
		object.gender = in.readString();
		object.phone = in.readString();
		object.name = in.readString();
		int choices_size = in.readInt();
		object.choices = (choices_size < 0) ? null : new ArrayList<Choice>();
		for (int i_choices = 0; i_choices < choices_size; i_choices++) {
			object.choices.add((in.readInt() == -1) ? null : (readChoice(in)));
		}
		object.uuid = in.readString();
		object.email = in.readString();
		int roommates_size = in.readInt();
		object.roommates = (roommates_size < 0) ? null : new ArrayList<User>();
		for (int i_roommates = 0; i_roommates < roommates_size; i_roommates++) {
			// Roommates are rebuilt by recursing into readUser, so nesting goes as deep as the
			// roommate lists did when written.
			object.roommates.add((in.readInt() == -1) ? null : (readUser(in)));
		}
		return object;
	}

	private Unit readUnit(Parcel in) {
		Unit object = new Unit();
		object.name = in.readString();
		// Floor, region and building each carry their own presence marker, read in the same order
		// writeUnit emits them.
		object.floor = (in.readInt() == -1) ? null : readFloor(in);
		object.region = (in.readInt() == -1) ? null : readRegion(in);
		object.uuid = in.readString();
		object.building = (in.readInt() == -1) ? null : readBuilding(in);
		return object;
	}

	private Floor readFloor(Parcel in) {
		Floor object = new Floor();
		object.name = in.readString();
		object.uuid = in.readString();
		return object;
	}

	private Region readRegion(Parcel in) {
		Region object = new Region();
		object.name = in.readString();
		object.uuid = in.readString();
		return object;
	}

	private Building readBuilding(Parcel in) {
		Building object = new Building();
		object.zip = in.readString();
		object.country = in.readString();
		object.logitude = in.readString();
		object.city = in.readString();
		object.address_1 = in.readString();
		object.address_2 = in.readString();
		object.latitude = in.readString();
		object.name = in.readString();
		object.state = in.readString();
		object.uuid = in.readString();
		return object;
	}

	private Choice readChoice(Parcel in) {
		Choice object = new Choice();
		object.a = in.readString();
		object.b = in.readString();
		object.active = in.readString();
		object.selected = in.readString();
		return object;
	}

	private void writeWelcome(Welcome object, Parcel out, int flags) {
		// A null list is written as size -1 with no elements, which readWelcome turns back into
		// null.
		if (object.community_managers == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(object.community_managers.size());
			for (User community_managers_ : object.community_managers) {
				if (community_managers_ == null) {
					out.writeInt(-1);
				} else {
					out.writeInt(1);
					writeUser(community_managers_, out, flags);
				}
			}
		}
		out.writeString(object.title);
		out.writeString(object.body);
	}

	private void writeUser(User object, Parcel out, int flags) {
		out.writeString(object.encrypted_user_uuid);
		// Booleans go out as ints because readUser decodes them with a comparison to 1.
		out.writeInt((object.is_cm) ? 1 : 0);
		if (object.unit == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeUnit(object.unit, out, flags);
		}
		out.writeString(object.image_url_remote);
		out.writeString(object.gender);
		out.writeString(object.phone);
		out.writeString(object.name);
		if (object.choices == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(object.choices.size());
			for (Choice choices_ : object.choices) {
				if (choices_ == null) {
					out.writeInt(-1);
				} else {
					out.writeInt(1);
					writeChoice(choices_, out, flags);
				}
			}
		}
		out.writeString(object.uuid);
		out.writeString(object.email);
		if (object.roommates == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(object.roommates.size());
			for (User roommates_ : object.roommates) {
				if (roommates_ == null) {
					out.writeInt(-1);
				} else {
					out.writeInt(1);
					// Each roommate is written in full by this same method, so a user's nested
					// roommates are all written out to whatever depth the lists reach.
					writeUser(roommates_, out, flags);
				}
			}
		}
	}

	private void writeUnit(Unit object, Parcel out, int flags) {
		out.writeString(object.name);
		if (object.floor == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeFloor(object.floor, out, flags);
		}
		if (object.region == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeRegion(object.region, out, flags);
		}
		out.writeString(object.uuid);
		if (object.building == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeBuilding(object.building, out, flags);
		}
	}

	private void writeFloor(Floor object, Parcel out, int flags) {
		out.writeString(object.name);
		out.writeString(object.uuid);
	}

	private void writeRegion(Region object, Parcel out, int flags) {
		out.writeString(object.name);
		out.writeString(object.uuid);
	}

	private void writeBuilding(Building object, Parcel out, int flags) {
		out.writeString(object.zip);
		out.writeString(object.country);
		out.writeString(object.logitude);
		out.writeString(object.city);
		out.writeString(object.address_1);
		out.writeString(object.address_2);
		out.writeString(object.latitude);
		out.writeString(object.name);
		out.writeString(object.state);
		out.writeString(object.uuid);
	}

	private void writeChoice(Choice object, Parcel out, int flags) {
		out.writeString(object.a);
		out.writeString(object.b);
		out.writeString(object.active);
		out.writeString(object.selected);
	}

	@Override
	public int describeContents() {
		// Returns 0 to report that no special objects such as file descriptors are written.
		return 0;
	}

	/**
	 * The only state the instance holds: set by either constructor and returned unchanged by
	 * getParcel.
	 */
	private Welcome welcome;

	@Override
	public Welcome getParcel() {
		return welcome;
	}

	/**
	 * Android looks up this public static CREATOR to rebuild the wrapper on the receiving side.
	 */
	public static final Creator$$17 CREATOR = new Creator$$17();

	public static final class Creator$$17 implements Parcelable.Creator<Welcome$$Parcelable> {
		@Override
		public Welcome$$Parcelable createFromParcel(Parcel source) {
			return new Welcome$$Parcelable(source);
		}

		@Override
		public Welcome$$Parcelable[] newArray(int size) {
			// Returns an array whose entries are all null, for the framework to fill.
			return new Welcome$$Parcelable[size];
		}
	}
}
