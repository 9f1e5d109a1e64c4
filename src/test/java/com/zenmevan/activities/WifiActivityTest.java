package com.zenmevan.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class WifiActivityTest extends AppTestCase {

    private static WifiActivity open() {
        // Before building the activity, each open checks that the manifest routes the link to
        // WifiActivity, so every test also covers that routing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://wifi"));
        assertEquals(WifiActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(WifiActivity.class, intent).setup().get();
    }

    @Test
    public void showsMyBuildingsNetworkAndPassword() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        WifiActivity wifi = open();
        final TextView name = (TextView) wifi.findViewById(R.id.fragment_v1_wifi_name);
        // The name field starts empty and is filled asynchronously, so a non-empty text marks the
        // load as done.
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("MercerHouse-Residents", name.getText().toString());
        assertEquals("mercer-wifi-2017", ((TextView) wifi.findViewById(R.id.fragment_v1_wifi_password)).getText().toString());
    }

    @Test
    public void aRefusedAnswerShowsTheToastAndTheRetrySnackbar() throws Exception {
        // This account's request is refused by the server, which leads to the toast and the
        // snackbar.
        signIn("finn.walsh@example.com", "finn-pass");
        WifiActivity wifi = open();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(wifi.getString(R.string.please_contact_cm), ShadowToast.getTextOfLatestToast());
        TextView message = (TextView) wifi.findViewById(android.support.design.R.id.snackbar_text);
        TextView retry = (TextView) wifi.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(wifi.getString(R.string.something_went_wrong), message.getText().toString());
        assertEquals(wifi.getString(R.string.retry), retry.getText().toString());
        retry.performClick();
        // The retry is refused again, giving a second toast, and the name stays empty because no
        // refused answer filled it.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(0, ((TextView) wifi.findViewById(R.id.fragment_v1_wifi_name)).getText().length());
    }

    @Test
    public void leavingWhileTheWifiLoadsIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        leaveWhileItLoads(Robolectric.buildActivity(WifiActivity.class));
    }
}
