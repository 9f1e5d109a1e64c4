/*
 * Main screen. It sets up the toolbar, the drawer, the floating button and pull-to-refresh, adds a
 * HomeFeedFragment and fetches a Home from the network, acting as its own Retrofit callback.
 * onResponse fills the drawer header from the current user, keeps the two store links from the
 * menu and hands the body to the feed fragment; onFailure offers a retry. A buzz composed in
 * ComposeBuzzActivity comes back through onActivityResult and is added to the feed after a short
 * delay.
 */
package com.zenmevan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenmevan.R;
import com.zenmevan.cleaning.RequestCleaningActivity;
import com.zenmevan.fragments.HomeFeedFragment;
import com.zenmevan.global.BaseActivity;
import com.zenmevan.global.GlobalApplication;
import com.zenmevan.utils.FragmentUtils;
import com.zenmevan.utils.IntentUtils;
import com.zenmevan.v1.models.Buzz;
import com.zenmevan.v1.models.Home;
import com.zenmevan.v1.models.Menu;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        retrofit2.Callback<Home>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.swipy)
    SwipeRefreshLayout mSwipeRefreshLayout;
    
    /**
     * onActivityResult matches this code to know that the result carries a composed buzz under the
     * "buzz" extra.
     */
    public static final int COMPOSE_REQUEST_CODE = 666;

    /**
     * Delay in milliseconds between the compose result and inserting the buzz into the feed.
     */
    private static final int BUZZ_ADD_DELAY = 500;

    /**
     * These stay null until a Home response arrives, and the two store drawer items do nothing
     * until then.
     */
    String mCornerStoreUrl;
    String mLaundryCornerStoreUrl;

    /**
     * Kept so that onResponse fills the same fragment instance that onCreate added.
     */
    HomeFeedFragment mHomeFeedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_home_layout);

        // Must follow setContentView; every listener set below relies on these fields being
        // non-null.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(HomeActivity.this, ComposeBuzzActivity.class), COMPOSE_REQUEST_CODE);
            }
        });

        // The toggle ties the drawer to the toolbar's home button; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        mNavigationView.setNavigationItemSelectedListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mHomeFeedFragment = new HomeFeedFragment();

        // The fragment is added before loadHome so that a response always has a fragment to fill.
        FragmentUtils.addFragment(getFragmentManager(), mHomeFeedFragment);

        // Shows the refresh spinner and starts the first request; onResponse or onFailure turns
        // the spinner off.
        loadHome();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is already closed does it leave
        // the activity.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_user_dir: {
                // Each URI item builds an intent from a string resource and starts it only when
                // some activity can handle it; otherwise the tap does nothing.
                Intent i = IntentUtils.constructWithUri(HomeActivity.this, getString(R.string.user_directory_uri));
                startActivityIfAvailable(i);
                break;
            }
            case R.id.nav_wifi_settings: {
                Intent i = IntentUtils.constructWithUri(HomeActivity.this, getString(R.string.wifi_uri));
                startActivityIfAvailable(i);
                break;
            }
            case R.id.nav_building_guide: {
                Intent i = IntentUtils.constructWithUri(HomeActivity.this, getString(R.string.building_guide_uri));
                startActivityIfAvailable(i);
                break;
            }
            case R.id.nav_report_issue: {
                Intent i = IntentUtils.constructWithUri(HomeActivity.this, getString(R.string.support_uri));
                startActivityIfAvailable(i);
                break;
            }
            case R.id.nav_register_guest: {
                Intent i = IntentUtils.constructWithUri(HomeActivity.this, getString(R.string.guest_uri));
                startActivityIfAvailable(i);
                break;
            }
            case R.id.nav_request_cleaning: {
            	Intent intent = new Intent(HomeActivity.this, RequestCleaningActivity.class);
            	startActivity(intent);
                break;
            }
            // The link comes from the last Home response; before any response it is null and the
            // item is ignored.
            case R.id.corner_store:
                if (mCornerStoreUrl != null) {
                    startActivity(IntentUtils.openLink(mCornerStoreUrl));
                }
                break;
            case R.id.laundry_corner_store:
                if (mLaundryCornerStoreUrl != null) {
                    startActivity(IntentUtils.openLink(mLaundryCornerStoreUrl));
                }
                break;
            // Sign out removes the stored euuid, so LoginActivity shows its form instead of
            // jumping back here. If LoginActivity can't be resolved, nothing is cleared and the
            // user stays signed in.
            case R.id.nav_sign_out: {
                Intent i = new Intent(HomeActivity.this, LoginActivity.class);
                if (IntentUtils.isIntentAvailable(HomeActivity.this, i)) {
                    // clear user token
                    getGlobalApplication().getSPEditor()
                            .remove(GlobalApplication.CURRENT_USER_EUUID_SP_KEY)
                            .apply();
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }
                break;
            default:
                break;

        }

        // Every selection closes the drawer and is reported as handled, including ids that no case
        // matches.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    private void startActivityIfAvailable(Intent i) {
        if (IntentUtils.isIntentAvailable(HomeActivity.this, i)) {
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == COMPOSE_REQUEST_CODE) {
            // The buzz is read and added on the main thread after BUZZ_ADD_DELAY. The fragment is
            // looked up again in R.id.container at that moment, not taken from mHomeFeedFragment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Buzz buzz = Parcels.unwrap(data.getParcelableExtra("buzz"));
                    HomeFeedFragment fragment = ((HomeFeedFragment) getFragmentManager().findFragmentById(R.id.container));
                    fragment.addBuzz(buzz);
                }
            }, BUZZ_ADD_DELAY);
        }
    }

    @Override
    public void onRefresh() {
        loadHome();
    }

    @Override
    public void onResponse(Call<Home> call, Response<Home> response) {
        // The spinner stops whatever the outcome; with a null body the header, links and feed stay
        // as they were.
        mSwipeRefreshLayout.setRefreshing(false);
        if (response.body() != null) {
            setupNavigationHeader();

            // The two links are picked from the menu list and replace any values from an earlier
            // response.
            ArrayList<Menu> m = response.body().getMenu();
            mCornerStoreUrl = Menu.getCornerStore(m);
            mLaundryCornerStoreUrl = Menu.getLaundryRoom(m);

            mHomeFeedFragment.setupFragment(response.body());
        }
    }

    @Override
    public void onFailure(Call<Home> call, Throwable t) {
        mSwipeRefreshLayout.setRefreshing(false);

        // The snackbar stays until dismissed, and its retry action runs loadHome, which shows the
        // spinner again.
        Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), R.string.something_went_wrong, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadHome();
                    }
                })
                .show();
    }

    private void loadHome() {
        // Each call enqueues a new request, so pulling to refresh or tapping retry never reuses an
        // earlier Call.
        mSwipeRefreshLayout.setRefreshing(true);

        Call<Home> home = getZenmeVanRetrofit().getHome();
        home.enqueue(this);
    }

    private void setupNavigationHeader() {
        // The name, email and avatar views come from the drawer's first header view, not from the
        // activity layout.
        View header = mNavigationView.getHeaderView(0);
        TextView userName = (TextView) header.findViewById(R.id.user_name);
        TextView userEmail = (TextView) header.findViewById(R.id.user_email);
        ImageView userAvatar = (ImageView) header.findViewById(R.id.imageView);

        userName.setText(getGlobalApplication().getCurrentUser().getName());
        userEmail.setText(getGlobalApplication().getCurrentUser().getEmail());
        Glide.with(this)
                .load(getGlobalApplication().getCurrentUser().getImage_url_remote())
                .bitmapTransform(new CropCircleTransformation(this))
                .into(userAvatar);

        // One listener shared by all three header views; it reads the current user at click time,
        // not when the header was set up.
        View.OnClickListener goToUser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.startActivity(HomeActivity.this, getGlobalApplication().getCurrentUser());
            }
        };

        userName.setOnClickListener(goToUser);
        userEmail.setOnClickListener(goToUser);
        userAvatar.setOnClickListener(goToUser);
    }
}
