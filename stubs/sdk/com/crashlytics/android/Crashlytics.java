// Plain stand-in for the outside Crashlytics SDK (com.crashlytics.android), written for this
// project. It reports nothing; it only keeps what it is given.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {
    private static String sUserIdentifier;
    private static String sUserEmail;
    private static String sUserName;

    private final CrashlyticsCore mCore;

    Crashlytics(CrashlyticsCore core) {
        mCore = core;
    }

    /**
     * This stub only stores the identifier in a static field, unlike Crashlytics, which attaches
     * it to its crash reports.
     */
    public static void setUserIdentifier(String identifier) {
        sUserIdentifier = identifier;
    }

    public static void setUserEmail(String email) {
        sUserEmail = email;
    }

    public static void setUserName(String name) {
        sUserName = name;
    }

    public static String getUserIdentifier() {
        return sUserIdentifier;
    }

    public static String getUserEmail() {
        return sUserEmail;
    }

    public static String getUserName() {
        return sUserName;
    }

    public static class Builder {
        private CrashlyticsCore mCore;

        public Builder core(CrashlyticsCore core) {
            mCore = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(mCore);
        }
    }
}
