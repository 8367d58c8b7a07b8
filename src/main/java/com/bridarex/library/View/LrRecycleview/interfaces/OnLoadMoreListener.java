package com.bridarex.library.View.LrRecycleview.interfaces;

/**
 * Called when the list is scrolled to its last row and a next page may exist.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
