// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
// Takes off with the autopilot class named in the manifest meta-data "com.urbanairship.autopilot".
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Autopilot {
    private static final String AUTOPILOT_META_KEY = "com.urbanairship.autopilot";

    // Application context of the last automaticTakeOff call, used by UAirship.shared().
    private static Context sApplicationContext;

    public static void automaticTakeOff(Context context) {
        // Take-off state is guarded by one lock, UAirship.class.
        synchronized (UAirship.class) {
            takeOffWithAutopilot(context);
        }
    }

    private static void takeOffWithAutopilot(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext()
                : context;
        sApplicationContext = appContext;
        if (UAirship.isFlying()) {
            return;
        }

        String className;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            className = (info.metaData == null)
                    ? null
                    : info.metaData.getString(AUTOPILOT_META_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the application meta-data", e);
        }
        if (className == null) {
            return;
        }

        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException
                | ClassCastException e) {
            throw new IllegalStateException("Unable to create autopilot " + className, e);
        }
        UAirship airship = UAirship.takeOff(appContext,
                autopilot.createAirshipConfigOptions(appContext));
        autopilot.onAirshipReady(airship);
    }

    static Context getApplicationContext() {
        synchronized (UAirship.class) {
            return sApplicationContext;
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
