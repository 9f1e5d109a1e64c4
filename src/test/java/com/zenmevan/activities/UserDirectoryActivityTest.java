package com.zenmevan.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;
import com.zenmevan.v1.adapters.BaseFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserDirectoryActivityTest extends AppTestCase {

    private static RecyclerView grid(ViewPager pager, int tab) {
        // getItem returns the page's fragment, and its root view is cast to RecyclerView, so each
        // page's layout must be the grid itself.
        return (RecyclerView) ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /**
     * Only laid-out children are read, so the list holds the cards bound on screen in display
     * order, not every adapter item.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.view_v1_user_card_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void tabsListMyFloorAndMyBuildingPageByPageAndACardOpensTheProfile() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://user_directory"));
        ResolveInfo found = app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(UserDirectoryActivity.class.getName(), found.activityInfo.name);
        UserDirectoryActivity directory = Robolectric.buildActivity(UserDirectoryActivity.class, intent).setup().get();

        TabLayout tabs = (TabLayout) directory.findViewById(R.id.activity_v1_tabLayout);
        ViewPager pager = (ViewPager) directory.findViewById(R.id.activity_v1_pager);
        assertEquals(2, tabs.getTabCount());
        // Selecting the second tab moves the pager to page 1, which shows the tabs and the pager
        // are linked.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        final RecyclerView floor = grid(pager, 0);
        final RecyclerView building = grid(pager, 1);
        // The building grid lays its cards out in two columns.
        assertEquals(2, ((GridLayoutManager) building.getLayoutManager()).getSpanCount());
        // The stand-in pages by 4: the fifth neighbour comes with the page the grid asks for at its end.
        waitUntil(() -> building.getChildCount() == 5 && floor.getChildCount() == 3);
        assertEquals(Arrays.asList("Ana Lima", "Ben Okafor", "Gia Rossi"), names(floor));
        assertEquals(Arrays.asList("Ana Lima", "Ben Okafor", "Carla Mendes", "Dev Patel", "Gia Rossi"), names(building));

        // Taps the image on the fourth building card, then builds a UserProfileActivity from the
        // intent it started, so the extras that intent carries have to be enough to show that
        // user's name.
        building.getChildAt(3).findViewById(R.id.view_v1_user_card_image).performClick();
        Intent open = shadowOf(directory).getNextStartedActivity();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, open).setup().get();
        assertEquals("Dev Patel", ((TextView) profile.findViewById(R.id.view_v1_profile_header_name)).getText().toString());
    }

    @Test
    public void leavingWhileTheDirectoryLoadsIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        leaveWhileItLoads(Robolectric.buildActivity(UserDirectoryActivity.class));
    }
}
