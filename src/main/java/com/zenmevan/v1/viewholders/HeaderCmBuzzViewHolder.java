/*
 * Holds the header row of a RecyclerView, which shows a swipeable pager of buzz pages with a dot
 * indicator under it. The constructor binds the pager and indicator fields through ButterKnife,
 * and setup then fills the pager, so setup must come after construction.
 */
package com.zenmevan.v1.viewholders;

import android.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;
import com.zenmevan.R;
import com.zenmevan.fragments.CmBuzzFragment;
import com.zenmevan.v1.adapters.BaseFragmentStatePagerAdapter;
import com.zenmevan.v1.models.Buzz;

import java.util.ArrayList;

public class HeaderCmBuzzViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_v1_home_feed_cm_buzz_pager) ViewPager mBuzzViewPager;
    @BindView(R.id.view_v1_home_feed_cm_buzz_indicator) CirclePageIndicator mPageIndicator;

    public HeaderCmBuzzViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds one CmBuzzFragment per Buzz in list order, so three buzzs give three pages; an empty
     * list gives a pager with no pages.
     */
    public void setup(FragmentManager childFragmentManager, ArrayList<Buzz> buzzs){
        ArrayList<CmBuzzFragment> cmBuzzFragments = new ArrayList<>();
        for (Buzz buzz: buzzs){
            cmBuzzFragments.add(CmBuzzFragment.newInstance(buzz));
        }
        mBuzzViewPager.setAdapter(new BaseFragmentStatePagerAdapter(
                childFragmentManager,
                cmBuzzFragments
        ));
        // The adapter is set first so that the indicator is attached to a pager that already has
        // its pages.
        mPageIndicator.setViewPager(mBuzzViewPager);
    }
}
