/*
 * Lists the account's consumption records with pull to refresh and load more, sending page
 * requests through the presenter and reacting to its message codes. A state controller over the
 * main layout swaps the list for loading, empty, error and network pages, and each offers the same
 * retry. A retry waits, sets isloading, then refreshes, so the next successful page restores the
 * list; an ordinary refresh leaves the state page untouched. Offline, both refresh and load more
 * show the network page instead of requesting.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerConsumeInfoComponent;
import com.rentenix.turingdata.jzweishi.di.module.ConsumeInfoModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConsumeInfoPresenter;

/**
 * Consumption records: every transaction of the account (no transType sent), paged in an
 * XRecyclerView with pull to refresh and load more; the empty, error and network pages replace the
 * list and retry from there.
 */
public class ConsumeInfoActivity extends BaseActivity<ConsumeInfoPresenter> implements ConsumeInfoContract.View, XRecyclerView.LoadingListener {

    private XRecyclerView mRecyclerView;
    private LinearLayout llMain;
    /**
     * Supplied by the presenter through setAdapter, and redrawn here when the presenter reports
     * new data.
     */
    private DefaultAdapter mAdapter;
    private StateViewHelperController mStateViewHelperController;
    /**
     * Set by a retry from a state page, so that the next page of data puts the list back.
     */
    private boolean isloading;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConsumeInfoComponent.builder().appComponent(appComponent).consumeInfoModule(new ConsumeInfoModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_consume_info, null, false);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        llMain = view.findViewById(R.id.ll_main);
        return view;
    }

    @Override
    protected void initData() {
        // The controller swaps the content of llMain, so the state pages cover the list and its
        // header together.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(llMain));
        mRecyclerView.setLoadingListener(this);
        // The refreshing state fires onRefresh, which makes the first request.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        this.mAdapter = adapter;
        // Layout manager, animator and adapter are all set here, after the presenter supplies the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Cleared on every refresh so load more works again after an earlier page reported the end
        // of the data.
        mRecyclerView.setIsnomore(false);
        if (DeviceUtils.netIsConnected(this)) {
            requestData(true);
        } else {
            showNetworkError();
        }
    }

    @Override
    public void onLoadMore() {
        if (DeviceUtils.netIsConnected(this)) {
            requestData(false);
        } else {
            showNetworkError();
        }
    }

    /**
     * The presenter puts the page number and the sign into the map.
     */
    private void requestData(boolean pullToRefresh) {
        // A new map for each request; pageSize is fixed at 10 entries per page.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("pageSize", "10");
        mPresenter.requestUsers(map, pullToRefresh);
    }

    /**
     * Retry from a state page: online it shows loading and asks again after a short wait,
     * offline it shows the network page.
     */
    private final View.OnClickListener retry = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (DeviceUtils.netIsConnected(ConsumeInfoActivity.this)) {
                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                // handler and time come from the base class; the loading page stays up for that
                // delay before the request is sent.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set just before the request so hideDefaultPager, on the next success,
                        // restores the list.
                        isloading = true;
                        requestData(true);
                    }
                }, time);
            } else {
                showNetworkError();
            }
        }
    };

    private void showNetworkError() {
        mStateViewHelperController.showStateNetworkError(retry);
    }

    @Override
    public void message(int code, Object obj) {
        // Only the list code is handled; any other code is ignored.
        if (code != Config.CHARGELIST) {
            return;
        }
        // The presenter reports the outcome as text, so these cases must match its strings
        // exactly. The first restores and redraws the list, the second redraws it and shows the
        // empty page, the third shows the end-of-data message and stops load more; any other text
        // does nothing.
        switch ((String) obj) {
            case "刷新成功":
                hideDefaultPager();
                mAdapter.notifyDataSetChanged();
                break;
            case "暂无数据":
                mAdapter.notifyDataSetChanged();
                showEmpty();
                break;
            case "没有跟多数据":
                showMessage(getResources().getString(R.string.data_end));
                mRecyclerView.setIsnomore(true);
                break;
        }
    }

    @Override
    public void hideDefaultPager() {
        // Restores only when a retry started the request; after an ordinary refresh there is no
        // state page to remove.
        if (isloading) {
            isloading = false;
            mStateViewHelperController.restore();
        }
    }

    @Override
    public void showEmpty() {
        // The empty page offers the same retry as the error pages.
        mStateViewHelperController.showStateEmpty("暂无消费记录", retry);
    }

    @Override
    public void endload() {
        // Ends the load-more indicator; the presenter calls this whether or not a page arrived.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void showServicce() {
        // Server-failure page, again with retry.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), retry);
    }

    @Override
    public void completeRefresh() {
        // Ends the pull-to-refresh indicator.
        mRecyclerView.refreshComplete();
    }
}
