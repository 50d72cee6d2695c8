/*
 * Stand-in for RefreshListenerAdapter of TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout),
 * which no registry serves here. Callers override the calls they need.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** Called when the layout starts refreshing. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when the layout starts loading more. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
