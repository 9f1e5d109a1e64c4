/*
 * Puts a WifiFragment into the container through FragmentUtils.addFragment on a first start only.
 * A recreation keeps the restored fragment instead of adding another.
 */
package com.zenmevan.activities;

import android.os.Bundle;

import com.zenmevan.fragments.WifiFragment;
import com.zenmevan.utils.FragmentUtils;

/**
 * Hosts the building's wifi; opened by its app URI.
 */
public class WifiActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getFragmentManager(), new WifiFragment());
        }
    }
}
