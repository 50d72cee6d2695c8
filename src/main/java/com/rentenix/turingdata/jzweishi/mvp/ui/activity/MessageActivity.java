/*
 * Shows the list of message types and opens the detail list for the type the user taps. Loading
 * starts in initData by switching the XRecyclerView into refresh, whose onRefresh callback builds
 * a signed request and hands it to MessagePresenter.getMsgtype. The presenter answers through the
 * MessageContract.View callbacks: setAdapter installs its adapter, completeRefresh stops the
 * refresh header, and showError or showEmpty replace ll_main's content with a state page whose
 * buttons check the network and retry. The isloading flag ties a retry started from a state page
 * to hideDefaaultPage, so the normal list comes back only after such a retry.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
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
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerMessageComponent;
import com.rentenix.turingdata.jzweishi.di.module.MessageModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessagePresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 消息类型列表
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, XRecyclerView.LoadingListener {
    /**
     * Container that StateViewHelperController swaps for the error, empty, loading and
     * network-error pages.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.recycle_msgty)
    XRecyclerView mRecyclerView;
    /**
     * Created in initData; it is null until then, so showError, showEmpty and hideDefaaultPage
     * must not be reached before initData has run.
     */
    private StateViewHelperController mStateViewHelperController;
    /**
     * Set to true only inside a delayed retry started from a state page; hideDefaaultPage clears
     * it, so a plain pull-to-refresh never calls restore.
     */
    private boolean isloading;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MessageModule bound to this view and injects mPresenter;
        // everything that calls mPresenter depends on this having run first.
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the root element's layout_*
        // attributes are not applied at this point.
        return LayoutInflater.from(this).inflate(R.layout.activity_message, null, false);
    }

    @Override
    protected void initData() {
        // The state helper wraps ll_main, so every state page covers exactly that container and
        // restore puts its original content back.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        // The listener is registered before setRefreshing(true) so that the refresh it starts
        // reaches onRefresh, which issues the first request.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshing(true);
    }

    private void requestData(boolean isRefresh) {
        // Request parameters start from the inherited getMap(); the token comes from preferences
        // under "token" and is null when none has been stored.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        // The sign is computed over the entries already in the map, so it must stay the last put;
        // a parameter added after this line would not be covered by it.
        map.put("sign", SignUtil.getSignByOrder(map));
        // isRefresh is passed through unchanged: onRefresh and the error page send true, the empty
        // page and the offline retry of onRefresh send false.
        mPresenter.getMsgtype(map, isRefresh);
    }


    @Override
    public void showError() {
        // Retry on the error page: when online it shows the loading page and requests again after
        // the inherited delay time; when offline it switches to the network-error page, whose
        // button repeats the same check.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //检测网络
                if (DeviceUtils.netIsConnected(getApplication())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    // The request runs on the inherited handler after time; isloading is set
                    // inside the runnable so that the response's hideDefaaultPage restores
                    // ll_main.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, MessageActivity.time);

                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap here while still offline does nothing, so the network-error
                            // page stays until a tap finds a connection.
                            if (DeviceUtils.netIsConnected(getApplication())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, MessageActivity.time);

                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
        // The vertical LinearLayoutManager is attached only once the presenter supplies an
        // adapter, not in initData.
        configRecycleView(mRecyclerView, new LinearLayoutManager(this));

        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Items are cast to MesType, so the adapter must hold MesType data or the tap
                // throws ClassCastException.
                MesType teacher = (MesType) data;
                Bundle bundle = new Bundle();
                // MessageDetailActivity reads this value as "msgtype" from its "bundle" extra and
                // sends it to the server as msgType.
                bundle.putInt("msgtype", teacher.getMsgType());
                ActivityHelper.init(MessageActivity.this)
                        .startActivity(MessageDetailActivity.class, bundle);
                mPresenter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void showEmpty() {
        // Same retry flow as showError, but with a fixed loading text and requestData(false).
        mStateViewHelperController.showStateEmpty("暂无消息", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeviceUtils.netIsConnected(MessageActivity.this)) {
                    mStateViewHelperController.showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(false);
                        }
                    }, MessageActivity.time);

                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DeviceUtils.netIsConnected(MessageActivity.this)) {
                                mStateViewHelperController.showStateLoading("正在加载...");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(false);
                                    }
                                }, MessageActivity.time);

                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideDefaaultPage() {
        // Restores the list only after a retry from a state page; after a pull-to-refresh
        // isloading is false and the view is left as it is.
        if (isloading) {
            isloading = false;
            mStateViewHelperController.restore();
        }
    }

    @Override
    public void completeRefresh() {
        // Ends the refresh header animation started in initData or by the user's pull.
        mRecyclerView.refreshComplete();
    }

    /**
     * 配置recycleView
     *
     * @param mRecyclerView
     * @param mLayoutManager
     */
    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        //  RecyclerView性能优化
        mRecyclerView.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip a full relayout of itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onRefresh() {
        // When online the refresh requests directly without showing any state page; offline it
        // shows the network-error page, and its retry goes through the loading page with
        // requestData(false).
        if (DeviceUtils.netIsConnected(MessageActivity.this)) {
            requestData(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DeviceUtils.netIsConnected(MessageActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(false);
                            }
                        }, MessageActivity.time);

                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {

    }

}
