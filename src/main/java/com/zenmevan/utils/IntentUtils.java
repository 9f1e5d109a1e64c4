package com.zenmevan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Builds the intents for app screens opened by URI and for the phone, SMS, e-mail and browser
 * apps.
 */
public class IntentUtils {

    private static final String APP_SCHEME = "zenmevan://";

    /**
     * Opens the app screen registered in the manifest for host name, e.g. "wifi" gives
     * zenmevan://wifi.
     */
    public static Intent constructWithUri(Context context, String name) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(APP_SCHEME + name));
    }

    /**
     * Check this before startActivity, since starting an intent that no app handles throws
     * ActivityNotFoundException.
     */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }

    public static Intent openLink(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission
        // is needed.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    public static Intent openSmsApp(String phone) {
        // SENDTO with an smsto: or mailto: URI limits the handlers to messaging or mail apps.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
    }

    public static Intent openEmailApp(String email) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
    }
}
