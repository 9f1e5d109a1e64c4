/*
 * Checks what application start-up does to the logging, crash-reporting and push SDKs. The first
 * test reads the state left by the app's start with no user cached. The second signs a user in and
 * clears the SDK user fields and the Injection value by hand. It then calls onCreate again to see
 * those fields filled from the cached user. Both read the SDKs through their shared singletons, so
 * values persist from one call to the next within a test.
 */
package com.zenmevan.global;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.zenmevan.AppTestCase;
import com.zenmevan.Injection;
import com.zenmevan.cleaning.models.CleaningRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GlobalApplicationTest extends AppTestCase {

    @Test
    public void startTurnsLoggingOffAndSetsUpCrashReportingAndPush() {
        // Robolectric has started the app, with no user cached
        ShadowLog.clear();
        // Nothing reaching ShadowLog after Logger.d shows that start-up set the logger to print
        // nothing.
        Logger.d("hidden");
        assertTrue(ShadowLog.getLogs().isEmpty());

        assertSame(app(), Fabric.getInstance().getContext());
        assertTrue(Fabric.getInstance().getKits().get(0) instanceof Crashlytics);

        PushManager push = UAirship.shared().getPushManager();
        // Notifications enabled and a channel id present show that the push SDK took off during
        // start-up.
        assertTrue(push.getUserNotificationsEnabled());
        assertNotNull(push.getChannelId());
    }

    @Test
    public void aCachedUserGetsThePushAliasTheCrashIdentityAndTheEuuidForCleaning() throws Exception {
        signIn("ben.okafor@example.com", "ben-pass");
        // the next start of the app: the SDKs and Injection begin empty, no cleaning repository yet
        UAirship.shared().getPushManager().setAlias(null);
        Crashlytics.setUserIdentifier(null);
        Crashlytics.setUserEmail(null);
        Crashlytics.setUserName(null);
        Injection.setEncryptedUuid(null);

        app().onCreate();

        assertEquals("usr-ben", UAirship.shared().getPushManager().getAlias());
        assertEquals("usr-ben", Crashlytics.getUserIdentifier());
        assertEquals("ben.okafor@example.com", Crashlytics.getUserEmail());
        assertEquals("Ben Okafor", Crashlytics.getUserName());
        // the stand-in answers the cleaning requests only with Ben's euuid
        List<CleaningRequest> mine = new ArrayList<>();
        List<Boolean> loaded = new ArrayList<>();
        // loaded records that the callback ran. An empty mine then means an answer with no
        // requests, not an answer still pending.
        Injection.provideCleaningRepository().getCleaningRequests(requests -> {
            mine.addAll(requests);
            loaded.add(true);
        });
        waitUntil(() -> !loaded.isEmpty());
        assertTrue(mine.isEmpty());
    }
}
