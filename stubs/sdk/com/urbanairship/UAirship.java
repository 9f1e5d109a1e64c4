// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
// Taking off only creates a PushManager with a new channel id; nothing is registered remotely.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    private static UAirship sShared;

    private final Context mApplicationContext;
    private final AirshipConfigOptions mConfigOptions;
    private final PushManager mPushManager;

    private UAirship(Context applicationContext, AirshipConfigOptions configOptions) {
        mApplicationContext = applicationContext;
        mConfigOptions = configOptions;
        mPushManager = new PushManager(UUID.randomUUID().toString());
    }

    /**
     * Takes off with the given options (the default ones when null). A second call while flying
     * returns the airship already flying.
     */
    public static synchronized UAirship takeOff(Context context, AirshipConfigOptions options) {
        if (sShared == null) {
            if (options == null) {
                options = new AirshipConfigOptions.Builder()
                        .applyDefaultProperties(context)
                        .build();
            }
            sShared = new UAirship(context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context, options);
        }
        return sShared;
    }

    /**
     * Returns the airship, first running the autopilot take-off with the context captured by
     * Autopilot.automaticTakeOff if nothing has taken off yet.
     */
    public static synchronized UAirship shared() {
        if (sShared == null && Autopilot.getApplicationContext() != null) {
            Autopilot.automaticTakeOff(Autopilot.getApplicationContext());
        }
        if (sShared == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sShared;
    }

    static synchronized boolean isFlying() {
        return sShared != null;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return mConfigOptions;
    }

    public PushManager getPushManager() {
        return mPushManager;
    }
}
