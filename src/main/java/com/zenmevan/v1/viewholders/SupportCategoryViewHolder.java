/*
 * Shows one support category as a clickable line of text, and a click opens a
 * SupportSubmitFragment for that category. setup stores the activity and category that onClick
 * later reads, so setup must run before the first click.
 */
package com.zenmevan.v1.viewholders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmevan.R;
import com.zenmevan.fragments.SupportSubmitFragment;
import com.zenmevan.v1.models.SupportCategory;

public class SupportCategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_v1_single_line_text_item_text) TextView mTextItem;
    Activity mActivity;
    SupportCategory mSupportCategory;

    public SupportCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.view_v1_single_line_text_item_text)
    public void onClick(View view) {

        // Using add rather than replace leaves the current fragment under the new one in
        // R.id.container, and addToBackStack lets Back remove the new one.
        mActivity.getFragmentManager().beginTransaction()
                .add(R.id.container,
                        SupportSubmitFragment.newInstance(mSupportCategory)
                )
                .addToBackStack(null)
                .commit();
    }

    public void setup(Activity activity, SupportCategory supportCategory){
        mActivity = activity;
        mSupportCategory = supportCategory;
        // The category is read right after it is stored, so a null category fails here.
        mTextItem.setText(mSupportCategory.getTitle());
    }

}
