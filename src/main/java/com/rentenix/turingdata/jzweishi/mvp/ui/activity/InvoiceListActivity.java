/*
 * Shows a refreshable list of invoices and opens an invoice's detail page when one is tapped.
 * Dagger injects the presenter in setupActivityComponent. initData wires the XRecyclerView
 * callbacks and a state-page controller over ll_main, then starts a refresh. Pull-to-refresh and
 * load-more both call requestData, which builds a signed parameter map for the presenter, and
 * results come back through the contract callbacks setAdapter, hideDefaultPage, endLoadMore,
 * showEmpty and showError. The isloading flag links the retry clicks on error and empty pages to
 * hideDefaultPage, so only a request started from such a page brings the content view back.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerInvoiceListComponent;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceListModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceListPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 发票列表
 */
public class InvoiceListActivity extends BaseActivity<InvoiceListPresenter> implements InvoiceListContract.View, XRecyclerView.LoadingListener {
    XRecyclerView recyclerview;
    LinearLayout ll_main;
    private InvoiceListAdapter mAdapter;
    private StateViewHelperController mStateViewHelperController;
    /**
     * True only while a request started from an error, empty or network-error page is pending.
     * hideDefaultPage reads it and clears it.
     */
    private boolean isloading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View for InvoiceListModule and injects
        // it, which is how mPresenter, used by requestData, gets set.
        DaggerInvoiceListComponent.builder()
                .appComponent(appComponent)
                .invoiceListModule(new InvoiceListModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_list, null, false);
    }

    @Override
    protected void initData() {
        // This activity receives the list's onRefresh and onLoadMore calls.
        recyclerview.setLoadingListener(this);
        // The controller draws the loading, empty and error pages over ll_main, and restore() puts
        // the normal content back.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        // observeOn(mainThread) queues setRefreshing(true) as a later main-thread task instead of
        // running it inside initData, so the list enters its refreshing state only after initData
        // has returned.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                recyclerview.setRefreshing(true);
            }
        });
    }

    @Override
    public void showError() {
        // A click while online shows the loading page and, after a delay of time milliseconds,
        // sets isloading and requests a refresh. A click while offline swaps to the network-error
        // page instead.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(getApplication())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isloading must be set before requestData so that the next
                            // hideDefaultPage call restores the content view.
                            isloading = true;
                            requestData(true);
                        }
                    }, time);
                } else {
                    // On this page a click while still offline does nothing, so the network-error
                    // page stays until a click finds a connection.
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(getApplication())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, time);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts token (null if none is stored), pageSize 10 and pageNo into the map from getMap. sign
     * goes in last, so the map handed to getSignByOrder already holds the other three entries.
     * isRefresh is only forwarded to the presenter.
     */
    public void requestData(boolean isRefresh) {
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("pageSize", "10");
        map.put("pageNo", String.valueOf(1));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.rquestinvoice(map, isRefresh);
    }

    @Override
    public void endLoadMore(boolean isNoMore) {
        // When isNoMore is true the list is marked as exhausted. In this class only onRefresh
        // clears that flag again.
        if (isNoMore) {
            recyclerview.setIsnomore(true);
        }
        // The load-more footer is completed whether or not more pages exist.
        recyclerview.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Has the same retry shape as showError but uses literal texts. Every retry here requests
        // a refresh (true).
        mStateViewHelperController.showStateEmpty("暂无发票信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(InvoiceListActivity.this)) {
                    mStateViewHelperController.showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, time);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(InvoiceListActivity.this)) {
                                mStateViewHelperController.showStateLoading("正在加载...");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, time);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideDefaultPage() {
        // The content view is restored only when a state page started the request, so a plain
        // pull-to-refresh leaves the controller alone. refreshComplete runs in both cases to end
        // the refresh header.
        if (isloading) {
            isloading = false;
            mStateViewHelperController.restore();
        }
        recyclerview.refreshComplete();
    }

    @Override
    public void setAdapter(InvoiceListAdapter adapter) {
        // Attaches the adapter, then sets the layout manager and animator through initRecycleView,
        // then listens for taps on items.
        this.mAdapter = adapter;
        recyclerview.setAdapter(mAdapter);
        initRecycleView();
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Each tapped item is cast to Invoice, and only its id is passed on, under the key
                // "id", to InvoiceDetailActivity.
                Invoice mInvoice = (Invoice) data;
                Bundle bundle = new Bundle();
                bundle.putString("id", mInvoice.getId());
                ActivityHelper.init(InvoiceListActivity.this).startActivity(InvoiceDetailActivity.class, bundle);
            }
        });
    }

    private void initRecycleView() {
        configRecycleView(recyclerview, new LinearLayoutManager(this));
    }

    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        mRecyclerView.setLayoutManager(mLayoutManager);
        // setHasFixedSize(true) tells RecyclerView that adapter changes don't change its own size,
        // so it can skip relaying out its parent on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(recyclerview);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Clears the no-more flag set by endLoadMore, so loading further pages works again after a
        // refresh.
        recyclerview.setIsnomore(false);
        // When offline the refresh is not sent and the network-error page is shown. Its retry
        // click, once online, sets isloading and refreshes after the delay.
        if (DeviceUtils.netIsConnected(this)) {
            requestData(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(InvoiceListActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(true);
                            }
                        }, time);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // Handles being offline the same way as onRefresh, but the retry requests with isRefresh
        // false, as a load-more.
        if (DeviceUtils.netIsConnected(this)) {
            requestData(false);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(InvoiceListActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(false);
                            }
                        }, time);
                    }
                }
            });
        }
    }
}
