/*
 * Holds a welcome message: a title, a body and the list of community manager users. Fields are
 * package-private so the wrapper in this package can set them directly.
 */
package com.zenmevan.v1.models;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

@Parcel
public class Welcome {
	ArrayList<User> community_managers;
	String title;
	String body;
	
	public ArrayList<User> getCommunity_managers() {
		return community_managers;
	}
	public String getTitle() {
		return title;
	}
	public String getBody() {
		return body;
	}
	@Override
	public String toString() {
		// Builds JSON-like text, printing null fields as null and the manager list through each
		// User's toString.
		return "{\"_class\":\"Welcome\"" + ", \"community_managers\":" + ((community_managers == null) ? "null" : Arrays.toString(community_managers.toArray())) + ", \"title\":" + ((title == null) ? "null" : ("\"" + title + "\"")) + ", \"body\":" + ((body == null) ? "null" : ("\"" + body + "\"")) + "}";
		}
}
