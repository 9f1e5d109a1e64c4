/*
 * Opens a profile for a User passed through startActivity and titles the screen with the name that
 * the userReady callback gives. The User travels from the intent to the fragment still wrapped by
 * Parceler.
 */
package com.zenmevan.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.zenmevan.fragments.UserProfileFragment;
import com.zenmevan.utils.FragmentUtils;
import com.zenmevan.v1.models.User;

import org.parceler.Parcels;

/**
 * Hosts a user's profile; the title follows the user that the fragment loads.
 */
public class UserProfileActivity extends BaseChildActivity implements UserProfileFragment.OnUserReadyListener {
    private static final String KEY_USER = "user";

    public static void startActivity(Context context, User user) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(KEY_USER, Parcels.wrap(user));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Read back under the same KEY_USER that startActivity wrote, and left as the Parceler
            // wrapper for createUserFragment. It is null if the screen was started without that
            // extra.
            Parcelable user = getIntent().getParcelableExtra(KEY_USER);
            FragmentUtils.addFragment(getFragmentManager(), UserProfileFragment.createUserFragment(user));
        }
    }

    @Override
    public void userReady(User user) {
        setTitle(user.getName());
    }
}
