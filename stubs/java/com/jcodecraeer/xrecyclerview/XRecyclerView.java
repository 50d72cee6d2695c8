/*
 * Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), which no registry serves here. A
 * RecyclerView that asks its LoadingListener to refresh (when the code turns refreshing on, or the
 * list is pulled down from its top) and to load more (when it comes to rest at its last item). It
 * draws no refresh header or footer of its own.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    /** How far the list must be pulled down from its top to refresh, in dp. */
    private static final int PULL_DISTANCE_DP = 80;

    private LoadingListener mLoadingListener;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mPullStartY = -1;
    private final int mPullDistance;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPullDistance = (int) (PULL_DISTANCE_DP * getResources().getDisplayMetrics().density);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.mLoadingListener = listener;
    }

    /**
     * Turning refreshing on asks the listener to refresh; turning it off only ends the refresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        if (refreshing && mLoadingListener != null) {
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /**
     * While there is no more to load, coming to the last item asks for nothing.
     */
    public void setIsnomore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreIfAtEnd();
        }
    }

    private void loadMoreIfAtEnd() {
        if (mLoadingListener == null || mLoadingMore || mNoMore || mRefreshing
                || getAdapter() == null || getAdapter().getItemCount() == 0) {
            return;
        }
        boolean atEnd;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            atEnd = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()
                    >= getAdapter().getItemCount() - 1;
        } else {
            atEnd = !canScrollVertically(1);
        }
        if (atEnd) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a pull that starts with the list at its top can refresh.
                mPullStartY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mPullStartY != -1 && !mRefreshing && ev.getY() - mPullStartY >= mPullDistance
                        && !canScrollVertically(-1)) {
                    setRefreshing(true);
                }
                mPullStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullStartY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
