/*
 * Adds a SupportFragment through FragmentUtils.addFragment on a first start only. After recreation
 * the restored fragment is reused, so the container never holds two.
 */
package com.zenmevan.activities;

import android.os.Bundle;

import com.zenmevan.fragments.SupportFragment;
import com.zenmevan.utils.FragmentUtils;

/**
 * Hosts support tickets; opened by its app URI.
 */
public class SupportActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getFragmentManager(), new SupportFragment());
        }
    }
}
