/*
 * Lets a Wifi travel through an Android Parcel. A presence marker (-1 null, 1 present) comes first
 * for the Wifi, then another for its Space, whose password, id and ssid strings follow in a fixed
 * order that readSpace must mirror.
 */
package com.zenmevan.v1.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Wifi$$Parcelable implements Parcelable, ParcelWrapper<Wifi> {

	public Wifi$$Parcelable(Parcel in) {
		// Reads the outer marker; -1 restores a null Wifi without reading anything further.
		this.wifi = (in.readInt() == -1) ? null : readWifi(in);
	}

	public Wifi$$Parcelable(Wifi object) {
		wifi = object;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		if (wifi == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeWifi(wifi, out, flags);
		}
	}

	private Wifi readWifi(Parcel in) {
		Wifi object = new Wifi();
		// A -1 marker leaves space null, so no strings are read for it.
		object.space = (in.readInt() == -1) ? null : readSpace(in);
		return object;
	}

	private Space readSpace(Parcel in) {
		Space object = new Space();
		object.password = in.readString();
		object.id = in.readString();
		object.ssid = in.readString();
		return object;
	}

	private void writeWifi(Wifi object, Parcel out, int flags) {
		if (object.space == null) {
			out.writeInt(-1);
		} else {
			out.writeInt(1);
			writeSpace(object.space, out, flags);
		}
	}

	private void writeSpace(Space object, Parcel out, int flags) {
		out.writeString(object.password);
		out.writeString(object.id);
		out.writeString(object.ssid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	private Wifi wifi;

	@Override
	public Wifi getParcel() {
		return wifi;
	}

	/**
	 * Android needs this public static field to recreate the wrapper from a Parcel.
	 */
	public static final Creator$$18 CREATOR = new Creator$$18();

	public static final class Creator$$18 implements Parcelable.Creator<Wifi$$Parcelable> {
		@Override
		public Wifi$$Parcelable createFromParcel(Parcel source) {
			return new Wifi$$Parcelable(source);
		}

		@Override
		public Wifi$$Parcelable[] newArray(int size) {
			return new Wifi$$Parcelable[size];
		}
	}
}
