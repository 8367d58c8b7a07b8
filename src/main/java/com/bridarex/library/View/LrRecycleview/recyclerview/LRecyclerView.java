package com.bridarex.library.View.LrRecycleview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridarex.library.View.LrRecycleview.interfaces.OnLoadMoreListener;
import com.bridarex.library.View.LrRecycleview.interfaces.OnRefreshListener;

/**
 * RecyclerView with pull-to-refresh, load-more and paging.
 * <ul>
 * <li>Refresh: setRefreshing(true), or pulling down at the top when refresh is enabled, sets the
 * page index to 1, makes isRefresh() true and calls onRefresh().</li>
 * <li>Load more: scrolling down to the last row (a drag, fling or scrollBy) when load-more is
 * enabled, hasNextPage(false) was not given for the current page and nothing is loading adds 1 to
 * the page index, makes isRefresh() false and calls onLoadMore(). Pulling up at the bottom of a
 * list that cannot scroll does the same.</li>
 * <li>setDone() ends the refresh or load-more in progress.</li>
 * <li>The empty view is shown while the adapter has no rows and hidden otherwise.</li>
 * </ul>
 */
public class LRecyclerView extends RecyclerView {

    private static final int PAGE_SIZE = 10;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    /** True once a refresh started, until a load-more starts. */
    private boolean mIsRefresh;
    /** A refresh or load-more is running until setDone. */
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mHasNextPage = true;
    private int mPageIndex = 1;
    private View mEmptyView;
    private Adapter<?> mObservedAdapter;

    /** Distance a finger has to pull for a refresh or load-more, in pixels. */
    private final float mPullDistance;
    private float mDownY;
    private boolean mPullDownDone;
    private boolean mPullUpDone;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        mObservedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        checkEmpty();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    private void checkEmpty() {
        if (mEmptyView != null && getAdapter() != null) {
            mEmptyView.setVisibility(getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnable(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /**
     * true starts a refresh from page 1 and calls onRefresh (whether or not pulling is enabled);
     * false ends a refresh in progress.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            mPageIndex = 1;
            mHasNextPage = true;
            mIsRefresh = true;
            mRefreshing = true;
            mLoadingMore = false;
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            mRefreshing = false;
        }
    }

    /** True when the last load started was a refresh, false when it was a load-more. */
    public boolean isRefresh() {
        return mIsRefresh;
    }

    /** false stops load-more until the next refresh. */
    public void hasNextPage(boolean hasNextPage) {
        mHasNextPage = hasNextPage;
    }

    /** Ends the refresh or load-more in progress. */
    public void setDone() {
        mRefreshing = false;
        mLoadingMore = false;
    }

    /** 1 for the first page. */
    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    private void loadMore() {
        if (!mLoadMoreEnabled || !mHasNextPage || mRefreshing || mLoadingMore || mLoadMoreListener == null) {
            return;
        }
        mPageIndex++;
        mIsRefresh = false;
        mLoadingMore = true;
        mLoadMoreListener.onLoadMore();
    }

    private boolean isLastRowVisible() {
        LayoutManager lm = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(lm instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        return ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && isLastRowVisible()) {
            loadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullDownDone = false;
                mPullUpDone = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mPullDistance && !canScrollVertically(-1)) {
                    mPullDownDone = true;
                } else if (-dy > mPullDistance && !canScrollVertically(1)) {
                    mPullUpDone = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPullDownDone && mRefreshEnabled && !mRefreshing) {
                    setRefreshing(true);
                } else if (mPullUpDone && isLastRowVisible()) {
                    loadMore();
                }
                mPullDownDone = false;
                mPullUpDone = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullDownDone = false;
                mPullUpDone = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
