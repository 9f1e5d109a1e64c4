/*
 * Lists support categories one per row in a single-line text layout, binding each row with the
 * activity and the category at the same index.
 */
package com.zenmevan.v1.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.v1.models.SupportCategory;
import com.zenmevan.v1.viewholders.SupportCategoryViewHolder;

import java.util.ArrayList;

/**
 * Adapter for support categories
 */
public class SupportCategoriesAdapter extends RecyclerView.Adapter<SupportCategoryViewHolder> {

    private Activity mActivity;
    private ArrayList<SupportCategory> mCategories;

    public SupportCategoriesAdapter(Activity activity, ArrayList<SupportCategory> supportCategories) {
        mActivity = activity;
        // Keeps the caller's list rather than a copy, so later changes to it show only after the
        // owner calls a notify method.
        mCategories = supportCategories;
    }

    @Override
    public SupportCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored activity is used only when binding.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_v1_single_line_text_item, parent, false);

        return new SupportCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SupportCategoryViewHolder holder, int position) {
        holder.setup(mActivity, mCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }
}
