package com.zenmevan.v1.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import com.zenmevan.fragments.CmBuzzFragment;

import java.util.ArrayList;

/**
 * Pager over a fixed list of CmBuzzFragments that keeps only the pages near the current one in
 * the fragment manager: a page leaving the pager is removed, and added again from the list when it
 * comes back (each page rebuilds itself from its arguments).
 */
public class BaseFragmentStatePagerAdapter extends BaseFragmentPagerAdapter {

    public BaseFragmentStatePagerAdapter(FragmentManager fragmentManager, ArrayList<CmBuzzFragment> fragments) {
        super(fragmentManager, fragments);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove rather than detach: the fragment leaves the manager, so instantiateItem sees it
        // as not detached and adds it again.
        transaction().remove((Fragment) object);
    }
}
