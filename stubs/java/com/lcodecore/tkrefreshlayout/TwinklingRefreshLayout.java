/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves
 * here. A FrameLayout around the content given in XML: pulling the content down from its top
 * refreshes, pulling it up from its end loads more; the header or footer view is shown, and the
 * content moved aside for it, until the caller finishes.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container whose first inflated child is the content: a touch-down records
 * whether the content is at its top or end, a vertical drag past the touch slop is intercepted,
 * and on release a drag of at least the header or footer height starts a refresh or load that
 * shows that view and shifts the content until finishRefreshing or finishLoadmore is called.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DEFAULT_HEADER_HEIGHT_DP = 60f;
    private static final float BOTTOM_HEIGHT_DP = 60f;

    private final int mTouchSlop;
    private final float mDensity;
    private View mChildView;
    private View mHeaderView;
    private View mBottomView;
    private RefreshListenerAdapter mRefreshListener;
    private float mHeaderHeight = DEFAULT_HEADER_HEIGHT_DP;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private boolean mCanPullDown;
    private boolean mCanPullUp;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        headerView.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeightPx(), Gravity.TOP));
    }

    public void setBottomView(View bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView);
        }
        mBottomView = bottomView;
        bottomView.setVisibility(mLoadingMore ? VISIBLE : GONE);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeightPx(), Gravity.BOTTOM));
    }

    /**
     * Height of the header, in dp; also how far the content must be pulled down to refresh.
     */
    public void setHeaderHeight(float headerHeight) {
        mHeaderHeight = headerHeight;
        if (mHeaderView != null) {
            mHeaderView.getLayoutParams().height = headerHeightPx();
            mHeaderView.requestLayout();
        }
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Shows the header and asks the listener to refresh, unless a refresh or load is running.
     */
    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        moveContent(headerHeightPx());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /**
     * Shows the footer and asks the listener to load more, if loading more is enabled and no
     * refresh or load is running.
     */
    public void startLoadMore() {
        if (!mEnableLoadmore || mRefreshing || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mBottomView != null) {
            mBottomView.setVisibility(VISIBLE);
        }
        moveContent(-bottomHeightPx());
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
        moveContent(0);
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        if (mBottomView != null) {
            mBottomView.setVisibility(GONE);
        }
        moveContent(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPull(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && mCanPullDown) || (dy < -mTouchSlop && mCanPullUp)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPull(ev);
                return true;
            // The content stays still during the drag and only jumps on release, unlike the
            // library, whose header grows with the pull.
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mCanPullDown && dy >= headerHeightPx()) {
                    startRefresh();
                } else if (mCanPullUp && -dy >= bottomHeightPx()) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private void startPull(MotionEvent ev) {
        mDownY = ev.getY();
        boolean idle = !mRefreshing && !mLoadingMore && mChildView != null;
        mCanPullDown = idle && !mChildView.canScrollVertically(-1);
        mCanPullUp = idle && mEnableLoadmore && !mChildView.canScrollVertically(1);
    }

    private void moveContent(int translationY) {
        if (mChildView != null) {
            mChildView.setTranslationY(translationY);
        }
    }

    private int headerHeightPx() {
        return (int) (mHeaderHeight * mDensity);
    }

    private int bottomHeightPx() {
        return (int) (BOTTOM_HEIGHT_DP * mDensity);
    }
}
