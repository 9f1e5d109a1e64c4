package com.zenmevan.v1.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.global.BaseFragment;

import java.util.ArrayList;

/**
 * Pager over a fixed list of android.app fragments that keeps every page's fragment in the
 * fragment manager: a page leaving the pager is detached, and attached again when it comes back.
 * Written on PagerAdapter because support-v13's FragmentPagerAdapter is not on the classpath.
 */
public class BaseFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    /**
     * The list is kept, not copied, so pages are these exact instances for the adapter's lifetime.
     */
    private final ArrayList<? extends BaseFragment> mFragments;
    private FragmentTransaction mCurTransaction = null;

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<? extends BaseFragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
    }

    public BaseFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * The transaction that collects this update's changes, committed in finishUpdate.
     */
    protected FragmentTransaction transaction() {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        return mCurTransaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // A page that was only detached gets reattached. A page that is not detached goes through
        // add, which would throw if it were still in the manager.
        if (fragment.isDetached()) {
            transaction().attach(fragment);
        } else {
            transaction().add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Lets pager updates made after onSaveInstanceState go through instead of throwing, at
            // the cost of that state possibly not being saved.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            // Runs the transaction now, so the pages' views exist before isViewFromObject matches
            // them.
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
