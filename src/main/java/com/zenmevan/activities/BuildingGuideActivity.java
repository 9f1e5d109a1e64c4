/*
 * Adds a BuildingGuideFragment through FragmentUtils.addFragment only on a first start. On
 * recreation the fragment manager restores the one it holds, so no second copy is added.
 */
package com.zenmevan.activities;

import android.os.Bundle;

import com.zenmevan.fragments.BuildingGuideFragment;
import com.zenmevan.utils.FragmentUtils;

/**
 * Hosts the building guide; opened by its app URI.
 */
public class BuildingGuideActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getFragmentManager(), new BuildingGuideFragment());
        }
    }
}
