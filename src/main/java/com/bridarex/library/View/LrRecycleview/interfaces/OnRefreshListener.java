package com.bridarex.library.View.LrRecycleview.interfaces;

/**
 * Called when the list starts a refresh (pull down at the top, or setRefreshing(true)).
 */
public interface OnRefreshListener {
    void onRefresh();
}
