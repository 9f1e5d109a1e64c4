package com.zenmevan.v1.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.fragments.CmBuzzFragment;

import java.util.ArrayList;

/**
 * Pager over a fixed list of CmBuzzFragments that keeps only the pages near the current one in
 * the fragment manager: a page leaving the pager is removed, and added again from the list when
 * it comes back (each page rebuilds itself from its arguments). Written on PagerAdapter because
 * support-v13's FragmentStatePagerAdapter is not on the classpath.
 */
public class BaseFragmentStatePagerAdapter extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private final ArrayList<CmBuzzFragment> mFragments;
    // The fragment shown at each position, or null when that page is not in the pager.
    private final ArrayList<Fragment> mActiveFragments = new ArrayList<>();
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;

    public BaseFragmentStatePagerAdapter(FragmentManager fragmentManager, ArrayList<CmBuzzFragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments;
    }

    public CmBuzzFragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mActiveFragments.size() > position) {
            Fragment active = mActiveFragments.get(position);
            if (active != null) {
                return active;
            }
        }

        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);
        fragment.setMenuVisibility(false);
        while (mActiveFragments.size() <= position) {
            mActiveFragments.add(null);
        }
        mActiveFragments.set(position, fragment);
        mCurTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        if (mActiveFragments.size() > position) {
            mActiveFragments.set(position, null);
        }
        mCurTransaction.remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
