/*
 * Shows transaction records in a pull-to-refresh, load-more list, and covers the list with
 * loading, empty, error or network-error pages when needed. initData creates the state-page
 * controller and then starts a refresh. onRefresh and onLoadMore check the network and call
 * requestData, which builds a signed parameter map and hands it to the injected presenter. The
 * presenter answers through setAdapter, message, completeRefresh, endLoad, showEmpty and
 * showError. A retry started from any state page sets isloading, so the next successful reply puts
 * the list view back.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerTransactionComponent;
import com.rentenix.turingdata.jzweishi.di.module.TransactionModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.TransactionPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.TransactionAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

public class TransactionActivity extends BaseActivity<TransactionPresenter> implements TransactionContract.View, XRecyclerView.LoadingListener{
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    private TransactionAdapter transactionAdapter;
    /**
     * Set to true only just before a retry that starts from a state page. hideDefaultpager clears
     * it and restores the content view once, after the next successful reply. Ordinary pull
     * refreshes leave it false, so they don't touch the state view.
     */
    private boolean isloading;
    /**
     * Replaces ll_main's content with state pages and restores it again. It must exist before the
     * first request can report a result, which is why initData builds it before initRecycleView.
     */
    private StateViewHelperController mStateViewHelperController;
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which fills
        // mPresenter. requestData depends on this having run.
        DaggerTransactionComponent.builder().appComponent(appComponent).transactionModule(new TransactionModule(this)).build().inject(this);
    }

    private void initRecycleView(){
        configRecycleView(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.setLoadingListener(this);
        // With the listener already set on the line above, this shows the header and calls
        // onRefresh, which starts the first load. Setting the listener after this line would skip
        // that first load.
        mRecyclerView.setRefreshing(true);
    }

    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_transaction, null, false);
    }

    @Override
    protected void initData() {
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        initRecycleView();
    }

    @Override
    public void showError() {
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry happens only when the network is up: it shows the loading page and waits
                // the inherited delay time before making a clearing request. When offline, it
                // switches to the network-error page instead.
                if (DeviceUtils.netIsConnected(getApplication())){
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    },time);
                }else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks on the network-error page while still offline do nothing, and
                            // that page stays shown.
                            if (DeviceUtils.netIsConnected(getApplication())){
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                },time);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Clears the no-more flag that message sets at the end of data, so load-more can trigger
        // again after a refresh.
        mRecyclerView.setIsnomore(false);
        // A refresh while offline replaces the list with the network-error page. Clicking that
        // page sends a clearing request once the network is back.
        if (DeviceUtils.netIsConnected(this)){
            requestData(true);
        }else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(TransactionActivity.this)){
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(true);
                            }
                        },time);
                    }
                }
            });
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // Offline handling matches onRefresh, except that every request here, including the retry
        // from the network-error page, passes clearing as false.
        if (DeviceUtils.netIsConnected(this)){
            requestData(false);
        }else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(TransactionActivity.this)){
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(false);
                            }
                        },time);
                    }
                }
            });
        }
    }


    /**
     * 请求网络数据
     * @param clearing
     */
    public void requestData(boolean clearing){
        // Starts from the inherited map and adds the saved token (null if none), page 1 with 10
        // rows, and transType 1. sign is computed last, over the entries present at that moment,
        // so a field put after it would not be included in the signature. clearing is only passed
        // on to requestUsers.
        map = getMap();
        map.put("token",PrefUtils.getString(this,"token",null));
        map.put("pageNo",String.valueOf(1));
        map.put("pageSize","10");
        map.put("transType","1");
        map.put("sign",SignUtil.getSignByOrder(map));
        mPresenter.requestUsers(map,clearing);
    }

    @Override
    public void message(int type, Object info) {
        // Only Config.TRANSACTION is handled. Within it, the presenter's reply text picks the action, so
        // these strings must match the presenter's exactly. Any other text is ignored.
        switch (type){
            case Config.TRANSACTION:
                switch ((String) info){
                    case "刷新成功":
                        // Restores the content view if this reply follows a retry, then redraws
                        // the list from the adapter's data.
                        hideDefaultpager();
                        update();
                        break;
                    case "暂无数据":
                        showEmpty();
                        break;
                    case "没有跟多数据":
                        showMessage(getResources().getString(R.string.data_end));
                        // Stops further load-more triggers until onRefresh clears the flag.
                        mRecyclerView.setIsnomore(true);
                        break;
                }
                break;
        }

    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        // The cast requires the presenter to pass a TransactionAdapter. update uses this field, so
        // a success message that arrives before setAdapter would throw NullPointerException.
        this.transactionAdapter = (TransactionAdapter)mAdapter;
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void hideDefaultpager() {
        if (isloading){
            isloading = false;
            mStateViewHelperController.restore();}
    }

    @Override
    public void endLoad() {
        // Ends the footer's loading state, so a later scroll to the bottom can trigger onLoadMore
        // again.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void completeRefresh() {
        // Hides the pull-to-refresh header.
        mRecyclerView.refreshComplete();
    }

    @Override
    public void showEmpty() {
        // The empty page's click follows the same path as showError's: retry when online,
        // otherwise show a network-error page that retries once connected.
        mStateViewHelperController.showStateEmpty("暂无充值记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(TransactionActivity.this)){
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    },time);
                }else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(TransactionActivity.this)){
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                },time);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Redraws all rows from whatever list the adapter holds. The lock is the activity instance.
     */
    public synchronized void update(){
        transactionAdapter.notifyDataSetChanged();
    }
}
