// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
// Takes off with the autopilot class named in the manifest meta-data "com.urbanairship.autopilot".
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;

public class Autopilot {
    private static final String AUTOPILOT_META_KEY = "com.urbanairship.autopilot";

    /**
     * Creates the manifest's autopilot, takes off with its options and hands it the airship; does
     * nothing once an airship flies.
     */
    public static void automaticTakeOff(Context context) {
        synchronized (UAirship.class) {
            if (UAirship.sShared != null) {
                return;
            }
            Context app = context.getApplicationContext();
            Autopilot autopilot;
            try {
                String className = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString(AUTOPILOT_META_KEY);
                autopilot = (Autopilot) Class.forName(className).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Unable to create the manifest's autopilot", e);
            }
            autopilot.onAirshipReady(UAirship.takeOff(app, autopilot.createAirshipConfigOptions(app)));
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
