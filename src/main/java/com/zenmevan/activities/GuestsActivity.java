/*
 * When savedInstanceState is null, adds a GuestsFragment through FragmentUtils.addFragment. A
 * recreated activity gets its earlier fragment back from the fragment manager instead of a
 * duplicate.
 */
package com.zenmevan.activities;

import android.os.Bundle;

import com.zenmevan.fragments.GuestsFragment;
import com.zenmevan.utils.FragmentUtils;

/**
 * Hosts guest registration; opened by its app URI.
 */
public class GuestsActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getFragmentManager(), new GuestsFragment());
        }
    }
}
