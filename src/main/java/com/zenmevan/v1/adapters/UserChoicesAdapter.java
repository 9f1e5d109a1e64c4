/*
 * Shows user choices one per row, binding each row from the choice at the same index of the list
 * given to the constructor.
 */
package com.zenmevan.v1.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.v1.models.Choice;
import com.zenmevan.v1.viewholders.UserChoiceHolder;

import java.util.ArrayList;

/**
 * Adapter for user choices
 */
public class UserChoicesAdapter extends RecyclerView.Adapter<UserChoiceHolder> {

    ArrayList<Choice> mUserChoices;

    public UserChoicesAdapter(ArrayList<Choice> userChoices) {
        // Stores the caller's list itself, so the row count follows its current size and changes
        // need a notify call from the owner.
        mUserChoices = userChoices;
    }

    @Override
    public UserChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_user_choice, parent, false);

        return new UserChoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(UserChoiceHolder holder, int position) {
        holder.setup(mUserChoices.get(position));
    }

    @Override
    public int getItemCount() {
        return mUserChoices.size();
    }
}
