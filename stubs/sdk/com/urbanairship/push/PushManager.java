// Plain stand-in for the outside Urban Airship SDK (com.urbanairship.push), written for this
// project. It only keeps the values it is given; nothing is sent anywhere.
package com.urbanairship.push;

public class PushManager {
    private final String mChannelId;
    private String mAlias;
    private boolean mUserNotificationsEnabled;

    /** Created by UAirship at take-off with the channel id issued then. */
    public PushManager(String channelId) {
        mChannelId = channelId;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public String getAlias() {
        return mAlias;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        mUserNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return mUserNotificationsEnabled;
    }

    public String getChannelId() {
        // This is never null here; in the Airship SDK the id stays null until channel registration
        // finishes.
        return mChannelId;
    }
}
