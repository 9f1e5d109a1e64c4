/*
 * Shows one buzz with its responses. Row 0 holds the buzz itself in the main layout, and each
 * later row holds a response in the comment layout, both bound by the same BuzzViewHolder.
 * addBuzzComment appends to the buzz's own response list, and setBuzz replaces the whole buzz.
 */
package com.zenmevan.v1.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.v1.models.Buzz;
import com.zenmevan.v1.viewholders.BuzzViewHolder;

/**
 * Adaptador para buzz responses
 */

public class BuzzPostAdapter extends RecyclerView.Adapter<BuzzViewHolder> {

    public static final int MAIN_ITEM = 0;
    public static final int COMMENT_ITEM = 1;

    Activity mActivity; //necesario para inicializar layoutInflaters
    Buzz mBuzz;

    public BuzzPostAdapter(Activity activity, Buzz buzz) {
        mActivity = activity;
        mBuzz = buzz;
    }

    @Override
    public BuzzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuzzViewHolder vh;
        View view;

        if (viewType == MAIN_ITEM) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.view_v1_buzz_main, parent, false);
            vh = new BuzzViewHolder(view);
        } else {
            view = LayoutInflater.from(mActivity).inflate(R.layout.view_v1_buzz_comment, parent, false);
            vh = new BuzzViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(BuzzViewHolder holder, int position) {
        // Responses are offset by one; for example, position 3 binds response 2.
        if (position == MAIN_ITEM) {
            holder.setup(mActivity, mBuzz);
        } else {
            holder.setup(mActivity, mBuzz.getBuzz_responses().get(position - 1));
        }
        holder.removeBuzzPostListeners();
    }

    @Override
    public int getItemCount() {
        // With 2 responses this gives 3 rows, and an empty list still shows the main buzz.
        // getBuzz_responses() must not be null.
        return mBuzz.getBuzz_responses().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==MAIN_ITEM){
            return MAIN_ITEM;
        }else {
            return COMMENT_ITEM;
        }
    }

    public void addBuzzComment(Buzz buzzComment) {
        mBuzz.getBuzz_responses().add(buzzComment);
        // the main item sits before the responses, so the new last response is at index size()
        notifyItemInserted(mBuzz.getBuzz_responses().size());
    }

    public void setBuzz(Buzz buzz){
        // Redraws every row, since the new buzz can carry a different response list.
        mBuzz = buzz;
        notifyDataSetChanged();
    }
}
