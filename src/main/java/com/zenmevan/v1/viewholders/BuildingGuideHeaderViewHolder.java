/*
 * Holds one header row of the building guide and shows a Welcome's title and body. ButterKnife
 * fills both TextViews in the constructor, so setup can run right after construction and again
 * each time the row is rebound.
 */
package com.zenmevan.v1.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmevan.R;
import com.zenmevan.v1.models.Welcome;

public class BuildingGuideHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_v1_building_guide_header_title) TextView mHeaderTitleText;
    @BindView(R.id.view_v1_building_guide_header_description) TextView mHeaderDescriptionText;

    public BuildingGuideHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Overwrites both texts on every call, so a recycled row never keeps the previous header's
     * content.
     */
    public void setup(Welcome welcome) {
        mHeaderTitleText.setText(welcome.getTitle());
        mHeaderDescriptionText.setText(welcome.getBody());
    }

}
