/*
 * Checks the building guide screen for a signed-in user. A deep link resolves to it, and its list
 * shows a welcome header, a managers row and guide items in adapter order. An item's action link
 * starts the wifi screen, and leaving while the first load is still on its way passes without
 * error. Both tests sign in through the form first, so the screen opens with a cached user.
 */
package com.zenmevan.activities;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BuildingGuideActivityTest extends AppTestCase {

    /**
     * Reads the text of the TextView with this id under the given row; a missing id makes this
     * throw and fails the test.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsWelcomeManagersAndItemsAndAnItemsActionOpensItsScreen() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        // The intent carries only the URI. Resolving it through the package manager shows that a
        // manifest filter maps this URI to the guide screen, which is then built from the same
        // intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://building_guide"));
        assertEquals(BuildingGuideActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        BuildingGuideActivity guide = Robolectric.buildActivity(BuildingGuideActivity.class, intent).setup().get();

        final RecyclerView list = (RecyclerView) guide.findViewById(R.id.fragment_v1_building_guide_recycler);
        // More than two laid-out children means the header, the managers row and the first item
        // exist, so children 0 to 2 can be read directly below.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 2);
        // Seven rows: the header at 0, the managers row at 1, and five guide items at 2 to 6, with
        // the trash item last.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Welcome home", text(list.getChildAt(0), R.id.view_v1_building_guide_header_title));
        assertEquals("Everything you need to know about living here, in one place.",
                text(list.getChildAt(0), R.id.view_v1_building_guide_header_description));
        View managers = list.getChildAt(1);
        assertEquals(guide.getString(R.string.your_community_managers), text(managers, R.id.view_v1_user_roommates_title));
        // The managers row nests its own list, and exactly one manager card is expected in it.
        RecyclerView cms = (RecyclerView) managers.findViewById(R.id.view_v1_user_roommates_recycler);
        assertEquals(1, cms.getAdapter().getItemCount());
        assertEquals("Carla Mendes", text(cms.getChildAt(0), R.id.view_v1_user_card_name));

        View wifiItem = list.getChildAt(2);
        assertEquals("Wifi", text(wifiItem, R.id.view_v1_building_guide_title));
        assertEquals("See the wifi password", text(wifiItem, R.id.view_v1_building_guide_link));
        wifiItem.findViewById(R.id.view_v1_building_guide_link).performClick();
        // getNextStartedActivity takes the intent the tap started, so resolving it checks that the
        // link targets the wifi screen without building that screen.
        Intent open = shadowOf(guide).getNextStartedActivity();
        assertEquals(WifiActivity.class.getName(),
                app().getPackageManager().resolveActivity(open, 0).activityInfo.name);

        // An item without an action has no link.
        list.scrollToPosition(6);
        // Rows are laid out only when scrolled to, so position 6 has no holder until the scroll is
        // laid out on the main looper that waitUntil runs.
        waitUntil(() -> list.findViewHolderForAdapterPosition(6) != null);
        View trash = list.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Trash and recycling", text(trash, R.id.view_v1_building_guide_title));
        assertEquals(View.GONE, trash.findViewById(R.id.view_v1_building_guide_link).getVisibility());
    }

    @Test
    public void leavingWhileTheGuideLoadsIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        // leaveWhileItLoads destroys the screen while its first answer is held back; the test
        // passes if delivering that answer afterwards throws nothing.
        leaveWhileItLoads(Robolectric.buildActivity(BuildingGuideActivity.class));
    }
}
