/*
 * Holds one row of the building guide. setup stores the item, fills the title and body, and shows
 * the link text only when the item has an action. A tap on the link turns the action's route into
 * an Intent through IntentUtils. It starts the Intent only if isIntentAvailable accepts it, so an
 * unresolved route does nothing. goToLink reads mBuildingGuideItem, so setup must run before any
 * click.
 */
package com.zenmevan.v1.viewholders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenmevan.R;
import com.zenmevan.utils.IntentUtils;
import com.zenmevan.v1.models.BuildingGuideItem;

public class BuildingGuideItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_v1_building_guide_title) TextView mTitleText;
    @BindView(R.id.view_v1_building_guide_text) TextView mDescriptionText;
    @BindView(R.id.view_v1_building_guide_link) TextView mLinkText;
    BuildingGuideItem mBuildingGuideItem;

    public BuildingGuideItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.view_v1_building_guide_link)
    public void goToLink(View view) {
        // Uses the same null test as setLink, so a click only acts on an item whose link is
        // visible.
        if (mBuildingGuideItem.getAction() != null) {
            String path = mBuildingGuideItem.getAction().getRoute();
            Intent intent = IntentUtils.constructWithUri(view.getContext(), path);
            if (IntentUtils.isIntentAvailable(view.getContext(), intent)) view.getContext().startActivity(intent);
        }
    }

    public void setup(BuildingGuideItem buildingGuideItem) {
        // Stored before setLink runs, because setLink reads this field rather than a parameter.
        this.mBuildingGuideItem = buildingGuideItem;
        mTitleText.setText(buildingGuideItem.getTitle());
        mDescriptionText.setText(buildingGuideItem.getBody());
        setLink();
    }

    private void setLink() {
        if (mBuildingGuideItem.getAction() != null) {
            mLinkText.setVisibility(View.VISIBLE);
            mLinkText.setText(mBuildingGuideItem.getAction().getTitle());
        } else {
            // GONE removes the link from the layout entirely. Both branches set visibility, so a
            // recycled row never keeps the previous item's state.
            mLinkText.setVisibility(View.GONE);
        }
    }

}
