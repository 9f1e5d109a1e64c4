// Plain stand-in for the outside Urban Airship SDK (com.urbanairship), written for this project.
package com.urbanairship;

import android.util.Log;

public class Logger {
    private static final String TAG = "UrbanAirship";

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
