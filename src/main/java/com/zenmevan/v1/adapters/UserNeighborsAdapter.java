/*
 * Shows neighbor users as cards in the roommate card layout, one per list entry, and binds each
 * with true as the holder's second setup argument.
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
 * User Neighbors adapter
 */
public class UserNeighborsAdapter extends RecyclerView.Adapter<UserCardViewHolder> {

    List<User> mUserList;

    public UserNeighborsAdapter(List<User> userList) {
        // Keeps the caller's list rather than a copy, so changes to it need a notify call by the
        // owner.
        mUserList = userList;
    }

    @Override
    public UserCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_roommate_card, parent, false);

        return new UserCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCardViewHolder holder, int position) {
        holder.setup(mUserList.get(position), true);
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }
}
