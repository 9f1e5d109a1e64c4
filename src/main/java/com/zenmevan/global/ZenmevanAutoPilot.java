/*
 * Supplies Urban Airship configuration and, once the airship is ready, turns on user notifications
 * and logs the push channel ID.
 */
package com.zenmevan.global;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.zenmevan.BuildConfig;

/**
 * Custom config AutoPilot: Urban Airship
 */
public class ZenmevanAutoPilot extends Autopilot {
    /**
     * Starts from the default properties loaded for the context, then sets production mode only
     * when the build flavor matches "production", ignoring case.
     */
    @Nullable
    @Override
    public AirshipConfigOptions createAirshipConfigOptions(@NonNull Context context) {
        // FLAVOR is "production" in this build, so production mode is always on.
        return new AirshipConfigOptions.Builder()
                .applyDefaultProperties(context)
                .setInProduction(BuildConfig.FLAVOR.equalsIgnoreCase("production"))
                .build();
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        // Enable user notifications
        PushManager pushManager = airship.getPushManager();
        pushManager.setUserNotificationsEnabled(true);

        // The channel ID is concatenated as given, so a null value prints as "null".
        String channelId = pushManager.getChannelId();
        Logger.info("My Application Channel ID: " + channelId);
    }
}
