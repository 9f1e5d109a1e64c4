/*
 * Shows a building guide as a list with a fixed header row at position 0, a community managers row
 * at position 1, and one row per guide item after that. The type constants double as those
 * positions. Because of this, getItemViewType and onBindViewHolder pick the same row kind for a
 * given position, and onCreateViewHolder inflates the matching layout.
 */
package com.zenmevan.v1.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenmevan.R;
import com.zenmevan.v1.models.BuildingGuide;
import com.zenmevan.v1.models.BuildingGuideItem;
import com.zenmevan.v1.viewholders.BuildingGuideHeaderViewHolder;
import com.zenmevan.v1.viewholders.BuildingGuideItemViewHolder;
import com.zenmevan.v1.viewholders.CommunityManagersViewHolder;

/**
 * Adapter used to display a BuildingItemsGuide object
 */
public class BuildingGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER_ITEM = 0;
    private static final int COMMUNITY_MANAGERS_ITEM = 1;
    private static final int BUILDING_GUIDE_ITEM = 2;

    private BuildingGuide mBuildingGuide;

    public BuildingGuideAdapter(BuildingGuide buildingGuide) {
        mBuildingGuide = buildingGuide;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a viewType outside 0 to 2, which getItemViewType never returns.
        RecyclerView.ViewHolder vh = null;

        switch (viewType) {
            case HEADER_ITEM:

                View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_building_guide_header, parent, false);
                vh = new BuildingGuideHeaderViewHolder(header);

                break;
            case COMMUNITY_MANAGERS_ITEM:

                View managers = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_user_roommates, parent, false);
                vh = new CommunityManagersViewHolder(managers);

                break;
            case BUILDING_GUIDE_ITEM:

                View content = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_v1_building_guide_item, parent, false);
                vh = new BuildingGuideItemViewHolder(content);

                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Rows 0 and 1 both read getWelcome(), so the guide must have a welcome. Items are offset
        // by 2; for example, position 4 binds item 2.
        if (position == HEADER_ITEM) {
            ((BuildingGuideHeaderViewHolder) holder).setup(mBuildingGuide.getWelcome());
        } else if (position == COMMUNITY_MANAGERS_ITEM) {
            ((CommunityManagersViewHolder) holder).setup(mBuildingGuide.getWelcome().getCommunity_managers());
        } else {
            ((BuildingGuideItemViewHolder) holder).setup(mBuildingGuide.getItems().get(position - 2));
        }
    }

    @Override
    public int getItemCount() {
        // Adds the two fixed rows, so 3 items give 5 rows and an empty item list still shows the
        // header and managers rows. getItems() must not be null.
        return mBuildingGuide.getItems().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType;

        if (position == HEADER_ITEM) {
            itemType = HEADER_ITEM;
        } else if (position == COMMUNITY_MANAGERS_ITEM) {
            itemType = COMMUNITY_MANAGERS_ITEM;
        } else {
            itemType = BUILDING_GUIDE_ITEM;
        }
        return itemType;
    }
}
