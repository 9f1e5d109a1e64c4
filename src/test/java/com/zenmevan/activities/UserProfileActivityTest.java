/*
 * Robolectric tests for the profile screen. The screen is started through
 * UserProfileActivity.startActivity with the cached current user and shows that user's header at
 * once. It fills the roommates and choices lists once the server's copy arrives. The test reads
 * back the avatar and cover images that Glide loaded, and clicks each contact button to check the
 * dial, text and email intents it starts. A second test leaves while the profile is refreshing.
 */
package com.zenmevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserProfileActivityTest extends AppTestCase {

    /**
     * Takes a View root so it can search either the window's decor view or a single row of a list.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The bitmap that Glide put into an image view, or null while it loads. */
    private static Bitmap shownBitmap(Activity activity, int id) {
        // Returns null while no drawable is set; getCurrent unwraps a wrapping drawable to the
        // layer it currently shows, which must be a GlideBitmapDrawable or the cast throws.
        Drawable shown = ((ImageView) activity.findViewById(id)).getDrawable();
        return shown == null ? null : ((GlideBitmapDrawable) shown.getCurrent()).getBitmap();
    }

    @Test
    public void showsTheUserThenTheServersCopyAndContactsThem() throws Exception {
        LoginActivity login = signIn(ANA, ANA_PASSWORD);
        // Removes the HomeActivity intent that sign-in queued, so the next read returns the intent
        // that startActivity creates.
        shadowOf(login).getNextStartedActivity();
        UserProfileActivity.startActivity(login, app().getCurrentUser());
        Intent intent = shadowOf(login).getNextStartedActivity();

        final UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // The name comes from the user passed in the intent, so it is shown before the server
        // answers.
        assertEquals("Ana Lima", text(profile.getWindow().getDecorView(), R.id.view_v1_profile_header_name));
        final View roommates = profile.findViewById(R.id.view_v1_user_roommates_container);
        // The roommates container only becomes visible after the refresh, so waiting for it marks
        // the server's copy as applied.
        waitUntil(() -> roommates.getVisibility() == View.VISIBLE);

        assertEquals("Ana Lima", profile.getTitle().toString());
        assertEquals("Apt 301", text(profile.getWindow().getDecorView(), R.id.view_v1_profile_header_apartment));
        RecyclerView mates = (RecyclerView) profile.findViewById(R.id.view_v1_user_roommates_recycler);
        assertEquals(profile.getString(R.string.i_live_with), text(roommates, R.id.view_v1_user_roommates_title));
        // One roommate and two choices; their rows are read in adapter order.
        assertEquals(1, mates.getAdapter().getItemCount());
        RecyclerView choices = (RecyclerView) profile.findViewById(R.id.view_v1_user_choices_recycler);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.view_v1_user_choices_container).getVisibility());
        assertEquals(2, choices.getAdapter().getItemCount());
        assertEquals("Ben Okafor", text(mates.getChildAt(0), R.id.view_v1_user_card_name));
        assertEquals("Night owl", ((TextView) choices.getChildAt(0)).getText().toString());
        assertEquals("Cats", ((TextView) choices.getChildAt(1)).getText().toString());

        // Ana's photo (a 48 px square, blue) in the avatar, cropped to a circle, and the blurred cover;
        // Glide's view targets wait for a draw pass, which only a moving clock runs
        waitUntil(() -> {
            // Each poll moves the main looper's clock forward by 100 ms and runs whatever falls
            // due, including the posted draws and Glide's callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shownBitmap(profile, R.id.view_v1_profile_header_avatar) != null
                    && shownBitmap(profile, R.id.view_v1_profile_header_cover) != null;
        });
        // The avatar keeps the source image's width, so the crop changes the shape but not the
        // size.
        assertEquals(48, shownBitmap(profile, R.id.view_v1_profile_header_avatar).getWidth());
        // Samples one pixel of the blurred cover; blurring a source of a single color leaves that
        // color unchanged, so the pixel still equals the source value.
        assertEquals(0xff1e88e5, shownBitmap(profile, R.id.view_v1_profile_header_cover).getPixel(24, 24));

        assertContact(profile, R.id.view_v1_profile_header_call, Intent.ACTION_DIAL, "tel:+12125550101");
        assertContact(profile, R.id.view_v1_profile_header_text, Intent.ACTION_SENDTO, "smsto:+12125550101");
        assertContact(profile, R.id.view_v1_profile_header_email, Intent.ACTION_SENDTO, "mailto:" + ANA);
    }

    /**
     * Clicks the button, runs the posted work, then takes the next started intent and checks its
     * action and data URI; if no activity was started, the intent is null and the action check
     * throws.
     */
    private static void assertContact(UserProfileActivity profile, int button, String action, String uri) {
        profile.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(uri, started.getDataString());
    }

    @Test
    public void leavingWhileTheProfileRefreshesIsQuiet() throws Exception {
        LoginActivity login = signIn(ANA, ANA_PASSWORD);
        // Drops the HomeActivity intent in the same way, then passes the profile intent to
        // leaveWhileItLoads inside a controller that has not been set up.
        shadowOf(login).getNextStartedActivity();
        UserProfileActivity.startActivity(login, app().getCurrentUser());
        leaveWhileItLoads(Robolectric.buildActivity(UserProfileActivity.class, shadowOf(login).getNextStartedActivity()));
    }
}
