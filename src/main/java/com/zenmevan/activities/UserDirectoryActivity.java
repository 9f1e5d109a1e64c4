/*
 * Shows the user directory as two tabs, one for the current user's floor and one for the building,
 * each backed by a UserDirectoryFragment in a ViewPager. onCreate must set the layout before
 * ButterKnife.bind, so the toolbar, tab and pager fields are filled before they are used. Tabs and
 * pages are kept in step both ways: a pager swipe moves the tab indicator through a page-change
 * listener, and a tab tap moves the pager.
 */
package com.zenmevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmevan.R;
import com.zenmevan.fragments.UserDirectoryFragment;
import com.zenmevan.global.BaseActivity;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.adapters.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class UserDirectoryActivity extends BaseActivity {

    /**
     * Starts this screen with a plain intent and no extras. The content comes from the signed-in
     * user in onCreate.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserDirectoryActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar mToolbarView;
    @BindView(R.id.activity_v1_tabLayout)
    TabLayout mTabLayoutView;
    @BindView(R.id.activity_v1_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_user_directory);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbarView);

        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mTabLayoutView.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayoutView.addTab(mTabLayoutView.newTab().setText(R.string.user_directory_floor));
        mTabLayoutView.addTab(mTabLayoutView.newTab().setText(R.string.user_directory_building));

        // Fragment order must match tab order. Index 0 filters by floor uuid and index 1 by
        // building uuid, and each passes null for the other argument.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(UserDirectoryFragment.newInstance(getGlobalApplication().getCurrentUser().getUnit().getFloor().getUuid(), null));
        fragments.add(UserDirectoryFragment.newInstance(null, getGlobalApplication().getCurrentUser().getUnit().getBuilding().getUuid()));

        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayoutView));
        mTabLayoutView.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
