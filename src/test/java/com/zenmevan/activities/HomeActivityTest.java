/*
 * Drives the signed-in home screen: the feed with its managers' pager header and posts, pull to
 * refresh, and a failed first load with its retry. It also covers drawer navigation, sign-out,
 * composing a buzz through ComposeBuzzActivity, and Parceler-wrapped models crossing to other
 * screens. The static helpers do what Robolectric does not do by itself: a finished pull gesture,
 * a drawer tap and the Parcel round trip an intent makes on delivery. Each test starts from
 * openHome or openHomeWhileTheServicesAreDown. The latter replaces the standIn field with a newly
 * started instance, so AppTestCase's teardown stops the running one.
 */
package com.zenmevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zenmevan.AppTestCase;
import com.zenmevan.R;
import com.zenmevan.cleaning.RequestCleaningActivity;
import com.zenmevan.global.GlobalApplication;
import com.zenmevan.v1.models.Buzz;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.ServiceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestCase {

    /** Signs Ana in and opens the Home screen that sign-in starts, with its feed loaded. */
    static HomeActivity openHome() throws Exception {
        // Sign-in starts Home, so that started intent is reused to open Home with whatever the
        // login screen put on it.
        LoginActivity login = signIn(ANA, ANA_PASSWORD);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // More than one child means the pager header and at least one post are laid out.
        waitUntil(() -> feed(home).getAdapter() != null && feed(home).getChildCount() > 1);
        return home;
    }

    static RecyclerView feed(HomeActivity home) {
        return (RecyclerView) home.findViewById(R.id.fragment_v1_home_feed_recycler);
    }

    /** The text of a view in the feed's row at the given adapter position. */
    static String rowText(HomeActivity home, int position, int id) {
        RecyclerView.ViewHolder row = feed(home).findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** What SwipeRefreshLayout does when a pull ends: shows the spinner and calls its listener. */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is private and has no getter, so it is read by reflection; a different
        // field name in the support library makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The snackbar shown in the activity's content, or null. */
    static View snackbar(Activity activity) {
        // The design library's id for the snackbar text; this is null until a snackbar has been
        // shown in this activity.
        return activity.findViewById(android.support.design.R.id.snackbar_text);
    }

    /** Taps a drawer item, as NavigationView does, and returns the activity the tap started. */
    static Intent tapDrawerItem(HomeActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    static String resolvedActivity(Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only filters in the DEFAULT category, which an implicit
        // startActivity would use; a null result throws here and fails the test.
        return app().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .activityInfo.name;
    }

    /** The intent as another screen reads it: written to a Parcel and read back. */
    static Intent throughParcel(Intent intent) {
        // The Parcel comes from a pool and goes back to it in the finally block, even if reading
        // throws.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Reading must start from the beginning; without rewinding, createFromParcel would
            // start at the end of what was just written.
            parcel.setDataPosition(0);
            Intent read = Intent.CREATOR.createFromParcel(parcel);
            // Extras are unpacked lazily, so they need the app's class loader to find the Parceler
            // wrapper classes.
            read.setExtrasClassLoader(HomeActivity.class.getClassLoader());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void feedShowsManagersPagerThenPostsAndPullToRefreshReloads() throws Exception {
        HomeActivity home = openHome();

        ViewPager pager = (ViewPager) home.findViewById(R.id.view_v1_home_feed_cm_buzz_pager);
        // One page, for the single manager post in the seeded data.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Rooftop barbecue this Saturday at 6pm. Everyone is welcome!",
                ((TextView) pager.findViewById(R.id.fragment_cm_buzz_text)).getText().toString());
        assertEquals("Carla Mendes, community manager",
                ((TextView) pager.findViewById(R.id.fragment_cm_buzz_name)).getText().toString());
        // the indicator turns the pager (it throws unless it is bound to one)
        ((CirclePageIndicator) home.findViewById(R.id.view_v1_home_feed_cm_buzz_indicator)).setCurrentItem(0);

        assertEquals("Anyone want a few plant cuttings? Free to a good home.",
                rowText(home, 1, R.id.view_v1_buzz_content_text));
        assertEquals("Ben Okafor", rowText(home, 1, R.id.view_v1_buzz_user_name));
        assertEquals("Apt 301", rowText(home, 1, R.id.view_v1_buzz_user_apt));
        assertEquals("Found a bike lock key in the lobby, ask me for it.",
                rowText(home, 2, R.id.view_v1_buzz_content_text));
        // Three rows: the pager header at 0 and two posts at 1 and 2.
        assertEquals(3, feed(home).getAdapter().getItemCount());

        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Ana Lima", ((TextView) header.findViewById(R.id.user_name)).getText().toString());
        assertEquals(ANA, ((TextView) header.findViewById(R.id.user_email)).getText().toString());

        // a buzz is posted meanwhile; a pull to refresh shows it, under the managers' pager
        Buzz posted = home.getZenmeVanRetrofit().postBuzz(Buzz.createBuzz("Lost a blue scarf", "building"))
                .execute().body();
        assertNotNull(posted);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.findViewById(R.id.swipy);
        pullToRefresh(swipe);
        // Four rows with the spinner off mean the reload finished; the new buzz sits at position
        // 1, while position 0 still holds the pager.
        waitUntil(() -> feed(home).getAdapter().getItemCount() == 4 && !swipe.isRefreshing());
        waitUntil(() -> feed(home).findViewHolderForAdapterPosition(1) != null);
        assertEquals("Lost a blue scarf", rowText(home, 1, R.id.view_v1_buzz_content_text));
        View headerRow = feed(home).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rooftop barbecue this Saturday at 6pm. Everyone is welcome!",
                ((TextView) headerRow.findViewById(R.id.fragment_cm_buzz_text)).getText().toString());
    }

    /** Opens Home while the services are down, so its first load fails; then they come back. */
    private HomeActivity openHomeWhileTheServicesAreDown() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        // Stopping the services before Home opens makes its first load fail.
        standIn.stop();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitUntil(() -> snackbar(home) != null);
        assertEquals(home.getString(R.string.something_went_wrong),
                ((TextView) snackbar(home)).getText().toString());
        // A failed first load sets no adapter; the retry test and the post-before-load test both
        // start from this state.
        assertNull(feed(home).getAdapter());

        // the services are back; a new stand-in knows no earlier sign-in, so sign in again
        standIn = ServiceStandIn.start(Integer.getInteger("standin.port"));
        // Clearing preferences drops the cached user, so signIn's wait for CURRENT_USER_SP_KEY
        // waits for the new sign-in instead of passing at once.
        app().getSPEditor().clear().commit();
        signIn(ANA, ANA_PASSWORD);
        return home;
    }

    @Test
    public void aFailedLoadShowsTheRetrySnackbarAndRetryLoadsAgain() throws Exception {
        HomeActivity home = openHomeWhileTheServicesAreDown();
        // The snackbar's action is the retry; with the services back and a fresh sign-in, the feed
        // loads its three rows.
        home.findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitUntil(() -> feed(home).getAdapter() != null && feed(home).getChildCount() > 1);
        assertEquals(3, feed(home).getAdapter().getItemCount());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndSignOutReturnsToSignIn() throws Exception {
        HomeActivity home = openHome();

        assertEquals(UserDirectoryActivity.class.getName(), resolvedActivity(tapDrawerItem(home, R.id.nav_user_dir)));
        assertEquals(WifiActivity.class.getName(), resolvedActivity(tapDrawerItem(home, R.id.nav_wifi_settings)));
        assertEquals(BuildingGuideActivity.class.getName(), resolvedActivity(tapDrawerItem(home, R.id.nav_building_guide)));
        assertEquals(SupportActivity.class.getName(), resolvedActivity(tapDrawerItem(home, R.id.nav_report_issue)));
        assertEquals(GuestsActivity.class.getName(), resolvedActivity(tapDrawerItem(home, R.id.nav_register_guest)));
        // The cleaning screen is checked by the explicit component its intent names, not by
        // resolving the intent.
        assertEquals(RequestCleaningActivity.class.getName(),
                tapDrawerItem(home, R.id.nav_request_cleaning).getComponent().getClassName());

        Intent link = tapDrawerItem(home, R.id.corner_store);
        // The store and laundry items start a VIEW intent on a web address, not an app screen.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://corner-store.example/", link.getDataString());
        assertEquals("https://laundry-room.example/", tapDrawerItem(home, R.id.laundry_corner_store).getDataString());

        Intent signIn = tapDrawerItem(home, R.id.nav_sign_out);
        assertTrue(home.isFinishing());
        // Sign-out finishes Home and removes the cached user's uuid.
        assertFalse(app().getSP().contains(GlobalApplication.CURRENT_USER_EUUID_SP_KEY));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        // The login screen, opened from the intent sign-out started, is expected to start no other
        // screen with no user cached.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void composedBuzzIsPostedAndJoinsTheTopOfTheFeed() throws Exception {
        HomeActivity home = openHome();

        home.findViewById(R.id.fab).performClick();
        // The FAB starts the composer for a result under COMPOSE_REQUEST_CODE, and that intent is
        // used to build the composer.
        ShadowActivity.IntentForResult compose = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(HomeActivity.COMPOSE_REQUEST_CODE, compose.requestCode);
        ComposeBuzzActivity composer = Robolectric.buildActivity(ComposeBuzzActivity.class, compose.intent).setup().get();
        EditText text = (EditText) composer.findViewById(R.id.fragment_v1_compose_buzz_edit_text);
        TextView count = (TextView) composer.findViewById(R.id.fragment_v1_compose_buzz_char_count);
        text.setText("Hi");
        // The counter shows the typed length over 140: "Hi" is 2, and appending the 36 characters
        // that follow makes 38.
        assertEquals("2/140", count.getText().toString());
        text.append(" neighbours, the roof garden is open");
        assertEquals("38/140", count.getText().toString());

        shadowOf(composer).clickMenuItem(R.id.action_send_buzz);
        // The send item posts the buzz, and the composer finishes once the answer arrives, with
        // the created buzz in its result.
        waitUntil(composer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
        // The result goes through a Parcel as it would on its way back to Home; the buzz under the
        // key buzz is then unwrapped for its uuid.
        Intent result = throughParcel(shadowOf(composer).getResultIntent());
        String uuid = ((Buzz) Parcels.unwrap(result.getParcelableExtra("buzz"))).getUuid();
        Buzz stored = home.getZenmeVanRetrofit().getBuzz(uuid).execute().body();
        assertEquals("Hi neighbours, the roof garden is open", stored.getContent());
        assertEquals("usr-ana", stored.getUser().getUuid());

        shadowOf(home).receiveResult(compose.intent, Activity.RESULT_OK, result);
        // After the result is handed to Home, 600 ms of looper time let Home add the buzz; four
        // rows with it at position 1 mean it joined just below the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(4, feed(home).getAdapter().getItemCount());
        waitUntil(() -> feed(home).findViewHolderForAdapterPosition(1) != null);
        assertEquals("Hi neighbours, the roof garden is open", rowText(home, 1, R.id.view_v1_buzz_content_text));
        assertEquals("Ana Lima", rowText(home, 1, R.id.view_v1_buzz_user_name));
    }

    @Test
    public void aBuzzPostedBeforeTheFeedHasLoadedShowsOnTheNextPullToRefresh() throws Exception {
        HomeActivity home = openHomeWhileTheServicesAreDown();

        home.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult compose = shadowOf(home).getNextStartedActivityForResult();
        ComposeBuzzActivity composer = Robolectric.buildActivity(ComposeBuzzActivity.class, compose.intent).setup().get();
        ((EditText) composer.findViewById(R.id.fragment_v1_compose_buzz_edit_text)).setText("Lost a blue scarf");
        shadowOf(composer).clickMenuItem(R.id.action_send_buzz);
        waitUntil(composer::isFinishing);
        // The result intent is handed back directly here, while Home still has no feed.
        shadowOf(home).receiveResult(compose.intent, Activity.RESULT_OK, shadowOf(composer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A buzz received before the feed exists must neither finish Home nor create an adapter;
        // the next pull then loads four rows that include it.
        assertFalse(home.isFinishing());
        assertNull(feed(home).getAdapter());

        pullToRefresh((SwipeRefreshLayout) home.findViewById(R.id.swipy));
        waitUntil(() -> feed(home).getAdapter() != null && feed(home).getChildCount() > 1);
        assertEquals(4, feed(home).getAdapter().getItemCount());
        assertEquals("Lost a blue scarf", rowText(home, 1, R.id.view_v1_buzz_content_text));
    }

    @Test
    public void modelsCrossToTheirScreensThroughParcels() throws Exception {
        HomeActivity home = openHome();

        // a tapped manager's post opens with its responses
        home.findViewById(R.id.fragment_cm_buzz_text).performClick();
        Intent sent = shadowOf(home).getNextStartedActivity();
        Intent read = throughParcel(sent);
        // The BUZZ extra is compared by toString before and after the Parcel, which covers every
        // field that toString prints.
        assertEquals(Parcels.unwrap(sent.getParcelableExtra("BUZZ")).toString(),
                Parcels.unwrap(read.getParcelableExtra("BUZZ")).toString());
        BuzzPostActivity post = Robolectric.buildActivity(BuzzPostActivity.class, read).setup().get();
        RecyclerView list = (RecyclerView) post.findViewById(R.id.fragment_v1_buzz_post_recycler);
        // These rows are read right after setup, without running the looper, so they come from the
        // parcelled buzz, which carried its responses with it.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Count me in!", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.view_v1_buzz_content_text)).getText().toString());

        // the drawer header opens the signed-in user's profile
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        header.findViewById(R.id.user_name).performClick();
        sent = shadowOf(home).getNextStartedActivity();
        read = throughParcel(sent);
        // The profile gets the cached current user under the key user; equal toString output after
        // the round trip shows the Parcel kept the printed fields.
        assertEquals(app().getCurrentUser().toString(), Parcels.unwrap(read.getParcelableExtra("user")).toString());
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, read).setup().get();
        assertEquals("Ana Lima", ((TextView) profile.findViewById(R.id.view_v1_profile_header_name)).getText().toString());
    }
}
