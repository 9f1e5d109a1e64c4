package com.zenmevan.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list scrolls to within a few items of its end. Pages count from
 * 1, the page the owner loads first, so the first onLoadMore asks for page 2. No further page is
 * asked for until the item count grows, so an empty or failed page ends the loading.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Loading starts when at most 5 items lie past the last visible one. For example, with 20
     * items and 6 visible from position 10, 14 ≤ 15, so the next page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    /**
     * Item count when the last page arrived. Growth beyond it ends the pending load.
     */
    private int mPreviousTotal = 0;
    // The owner's first page is pending when the listener is attached.
    private boolean mLoading = true;
    private int mCurrentPage = 1;

    /**
     * Takes a GridLayoutManager too, which is a LinearLayoutManager.
     */
    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

        // The pending page has arrived once the list has grown.
        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }

        // Fires at most once per page, because mLoading blocks repeats until the count grows.
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            mCurrentPage++;
            mLoading = true;
            onLoadMore(mCurrentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
