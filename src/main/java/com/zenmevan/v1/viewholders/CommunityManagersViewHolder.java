/*
 * Reuses the roommates section layout to show community managers. setup makes the container
 * visible, sets the section title and fills the nested horizontal list with a new
 * UserNeighborsAdapter over the given users.
 */
package com.zenmevan.v1.viewholders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmevan.R;
import com.zenmevan.v1.adapters.UserNeighborsAdapter;
import com.zenmevan.v1.models.User;

import java.util.ArrayList;

public class CommunityManagersViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_v1_user_roommates_container) LinearLayout mContainerLayout;
    @BindView(R.id.view_v1_user_roommates_recycler) RecyclerView mRecyclerView;
    @BindView(R.id.view_v1_user_roommates_title) TextView mRoommatesTitleText;

    public CommunityManagersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setup(ArrayList<User> communityManagers) {
        // Made visible on every setup instead of relying on the layout's starting visibility.
        mContainerLayout.setVisibility(View.VISIBLE);
        mRoommatesTitleText.setText(R.string.your_community_managers);
        // A new layout manager and adapter are created on each setup, so rebinding replaces the
        // inner list instead of updating it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the inner horizontal list stays out of the outer list's
        // nested scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        UserNeighborsAdapter adapter = new UserNeighborsAdapter(communityManagers);
        mRecyclerView.setAdapter(adapter);
    }
}
