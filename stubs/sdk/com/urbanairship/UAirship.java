// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
// Taking off only creates a PushManager with a new channel id; nothing is registered remotely.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    static UAirship sShared;

    private final AirshipConfigOptions mConfigOptions;
    private final PushManager mPushManager = new PushManager(UUID.randomUUID().toString());

    private UAirship(AirshipConfigOptions configOptions) {
        mConfigOptions = configOptions;
    }

    /**
     * Takes off with the given options; a second call returns the airship already flying.
     */
    public static synchronized UAirship takeOff(Context context, AirshipConfigOptions options) {
        if (sShared == null) {
            sShared = new UAirship(options);
        }
        return sShared;
    }

    public static synchronized UAirship shared() {
        if (sShared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sShared;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
