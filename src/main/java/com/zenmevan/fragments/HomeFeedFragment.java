package com.zenmevan.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.global.BaseFragment;
import com.zenmevan.v1.adapters.HomeFeedAdapter;
import com.zenmevan.v1.models.Buzz;
import com.zenmevan.v1.models.Home;

/**
 * Home's feed: the community managers' posts in the header row, then the other posts.
 */
public class HomeFeedFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private Home mHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v1_home_feed, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_v1_home_feed_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    public void setupFragment(Home home) {
        mHome = home;
        // Must come after onCreateView, since mRecyclerView is null before that. Each call builds
        // a new adapter over the given home.
        mRecyclerView.setAdapter(new HomeFeedAdapter(getBaseActivity(), home, getChildFragmentManager()));
    }

    /**
     * Puts a new buzz at the top of the posts, right under the header row. Before any feed has
     * loaded there is nothing to add it to: the next load brings it from the service.
     */
    public void addBuzz(Buzz buzz) {
        if (mHome == null) {
            return;
        }
        // Index 0 of getBuzzs maps to adapter position HomeFeedAdapter.BUZZ_ITEM. The list is
        // changed first so the adapter sees the new item when notified.
        mHome.getBuzzs().add(0, buzz);
        mRecyclerView.getAdapter().notifyItemInserted(HomeFeedAdapter.BUZZ_ITEM);
    }
}
