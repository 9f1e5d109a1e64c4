package com.zenmevan.activities;

import android.os.Bundle;

import com.zenmevan.fragments.ComposeBuzzFragment;
import com.zenmevan.utils.FragmentUtils;

/**
 * Hosts the compose screen; its action bar carries the fragment's send action. The new buzz goes
 * back to the caller as the result.
 */
public class ComposeBuzzActivity extends BaseChildActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation adds the fragment. After recreation the restored one is used,
        // and a second copy would sit on top of it.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(getFragmentManager(), new ComposeBuzzFragment());
        }
    }
}
