/*
 * Holds one Space, exposed through a getter and printed as JSON-like text.
 */
package com.zenmevan.v1.models;

import org.parceler.Parcel;

@Parcel
public class Wifi {

	Space space;

	public Space getSpace() {
		return space;
	}
	
	@Override
	public String toString() {
		return "{\"_class\":\"Wifi\"" + ", \"space\":" + ((space == null) ? "null" : (space.toString())) + "}";
	}
	
}
