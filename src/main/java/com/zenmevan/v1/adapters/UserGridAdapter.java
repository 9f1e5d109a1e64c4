/*
 * Shows users as cards in the user card layout, one per list entry, and binds each with false as
 * the holder's second setup argument.
 */
package com.zenmevan.v1.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.v1.models.User;
import com.zenmevan.v1.viewholders.UserCardViewHolder;

import java.util.List;

/**
 * Adapter for User grid
 */
public class UserGridAdapter extends RecyclerView.Adapter<UserCardViewHolder> {

    List<User> mUserList;

    public UserGridAdapter(List<User> userList) {
        // Keeps the caller's list rather than a copy, and getItemCount reads its current size.
        mUserList = userList;
    }

    @Override
    public UserCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_user_card, parent, false);

        return new UserCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCardViewHolder holder, int position) {
        // UserNeighborsAdapter binds the same holder with true and uses a roommate card layout
        // instead.
        holder.setup(mUserList.get(position), false);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }
}
