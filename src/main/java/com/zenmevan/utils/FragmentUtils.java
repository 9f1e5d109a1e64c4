/*
 * Wraps single add and remove fragment transactions, and each one is committed right away with
 * commit().
 */
package com.zenmevan.utils;

import android.app.FragmentManager;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;

public class FragmentUtils {

    /**
     * Adds into the view with id R.id.container, so the host layout must contain that view.
     */
    public static void addFragment(FragmentManager fragmentManager, BaseFragment fragment) {
        addFragment(fragmentManager, fragment, R.id.container);
    }

    /**
     * commit() schedules the transaction rather than running it at once, and it throws if the
     * activity state was already saved.
     */
    public static void addFragment(FragmentManager fragmentManager, BaseFragment fragment, int containerViewId) {
        fragmentManager
                .beginTransaction()
                .add(containerViewId, fragment)
                .commit();
    }

    public static void removeFragment(FragmentManager fragmentManager, BaseFragment fragment) {
        fragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit();
    }
}
