package com.zenmevan.global;

import android.app.Application;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;
import com.zenmevan.BuildConfig;
import com.zenmevan.Injection;
import com.zenmevan.v1.models.User;

import io.fabric.sdk.android.Fabric;

/**
 * This is a global application that inherits from Application. It uses SharedPreferences to store
 * user configuration.
 */
public class GlobalApplication extends Application {
    public static final String CURRENT_USER_EUUID_SP_KEY = "zenmevan_current_user_euuid_key";
    public static final String CURRENT_USER_SP_KEY = "zenmevan_current_user_key";
    private static final String SHARED_PREFERENCES_KEY = "zenmevan_sharedpreferences_key";

    SharedPreferences mSharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();

        // aquí fem setup de lo d Shared Preferences
        mSharedPreferences = getSharedPreferences(SHARED_PREFERENCES_KEY, MODE_PRIVATE);

        // here we setup 3rd party libs
        boolean crashlyticsDebugDisabled = BuildConfig.FLAVOR.equalsIgnoreCase("dev");

        // Logging is switched off entirely at startup.
        Logger.init().setLogLevel(LogLevel.NONE);
        // Set up Crashlytics
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(crashlyticsDebugDisabled).build())
                .build();

        // Initialize Fabric with Crashlytics
        Fabric.with(this, crashlyticsKit);
        // Runs the autopilot named in the manifest, so UAirship.shared() is ready below.
        Autopilot.automaticTakeOff(this);
        // Runs after Fabric is set up, because setIntegrationUserData calls Crashlytics.
        setIntegrationUserData(getCurrentUser());
    }

    /**
     * @return SharedPreferences for the Application.
     */
    public SharedPreferences getSP() {
        return mSharedPreferences;
    }

    /**
     * @return Editor for the Application's SharedPreferences.
     */
    public SharedPreferences.Editor getSPEditor() {
        return mSharedPreferences.edit();
    }

    /**
     * Returns the logged in user
     * @return User of current session in SharedPreferences key.
     */
    public User getCurrentUser() {
        // A missing user entry is parsed as an empty JSON object rather than skipped.
        return User.fromJson(mSharedPreferences.getString(CURRENT_USER_SP_KEY, "{}"));
    }

    public String getEuuid() {
        // Returns null before onCreate has run, and an empty string when no value is stored.
        return (mSharedPreferences == null)
                ? null
                : mSharedPreferences.getString(CURRENT_USER_EUUID_SP_KEY, "");
    }

    /**
     * Refresh User's data in all SDKs
     */
    public void setupUserData() {
        setIntegrationUserData(getCurrentUser());
    }

    /**
     * Sync user data on all 3rd party libraries
     * @param user User data to bind
     */
    private void setIntegrationUserData(User user) {
        // A user with no uuid is not pushed to any SDK.
        if (user != null && user.getUuid() != null) {
            // Urban Airship
            if (!BuildConfig.FLAVOR.equalsIgnoreCase("dev")) {
                UAirship.shared().getPushManager().setAlias(user.getUuid());
            }
            Injection.setEncryptedUuid(getEuuid());
            // Crashlytics
            Crashlytics.setUserIdentifier(user.getUuid());
            Crashlytics.setUserEmail(user.getEmail());
            Crashlytics.setUserName(user.getName());
        }
    }
}
