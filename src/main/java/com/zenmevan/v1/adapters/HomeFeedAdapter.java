/*
 * Builds the home feed. Row 0 is a header showing the community manager buzzes from the Home
 * object, and each later row shows one buzz from its buzz list. The child fragment manager goes
 * only to the header holder, while the activity serves as inflater context and is handed to each
 * buzz holder.
 */
package com.zenmevan.v1.adapters;

import android.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.global.BaseActivity;
import com.zenmevan.v1.models.Buzz;
import com.zenmevan.v1.models.Home;
import com.zenmevan.v1.viewholders.BuzzViewHolder;
import com.zenmevan.v1.viewholders.HeaderCmBuzzViewHolder;

/**
 * Adaptador para Buzz
 */

public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER_ITEM = 0;
    public static final int BUZZ_ITEM = 1;

    BaseActivity mActivity;
    Home mHome;
    /**
     * Passed unchanged to the header holder on each bind.
     */
    FragmentManager mChildFragmentManager;

    public HomeFeedAdapter(BaseActivity activity, Home home, FragmentManager childFragmentManager) {
        mActivity = activity;
        mHome = home;
        mChildFragmentManager = childFragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View view;

        if (viewType == HEADER_ITEM) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.view_v1_home_feed_cm_buzz, parent, false);
            vh = new HeaderCmBuzzViewHolder(view);
        } else {
            view = LayoutInflater.from(mActivity).inflate(R.layout.view_v1_buzz, parent, false);
            vh = new BuzzViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Buzzes are offset by one for the header; for example, position 1 binds buzz 0.
        if (position == HEADER_ITEM) {
            ((HeaderCmBuzzViewHolder) holder).setup(mChildFragmentManager, mHome.getCm_buzzs());
        } else {
            ((BuzzViewHolder) holder).setup(mActivity, mHome.getBuzzs().get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so an empty buzz list still gives one row. getBuzzs() must
        // not be null.
        return mHome.getBuzzs().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == HEADER_ITEM ? HEADER_ITEM : BUZZ_ITEM;
    }
}
