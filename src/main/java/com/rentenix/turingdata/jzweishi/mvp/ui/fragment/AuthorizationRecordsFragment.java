/*
 * Shows the authorization records in a pull-to-refresh list and swaps that list for loading,
 * empty, network-error or server-error pages as results come in. Requests go out through the
 * injected presenter, and the contract callbacks feed results back: setAdapter, message,
 * completeRefresh and endLoad. A retry that finds a connection shows the loading page, waits 500
 * ms, sets isloading and calls requestData, so that hideDefaultpager restores the list once data
 * arrives. A local broadcast forces a refresh from outside the screen; its receiver is registered
 * in onAttach and released in onDestroy.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.library.widget.customview.SpacesItemDecoration;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerReportDetailComponent;
import com.rentenix.turingdata.jzweishi.di.module.ReportDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SearchActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RequestRecordAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

/**
 * 授权记录页面
 */
public class AuthorizationRecordsFragment extends BaseFragment<ReportDetailPresenter> implements ReportDetailContract.View {



    /**
     * Filled by the view binding class from the inflated layout, and set back to null when the
     * bindings are cleared.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.image_toolbar)
    ImageView imageToolbar;
    @BindView(R.id.auto_toolbar)
    AutoToolbar autoToolbar;
    @BindView(R.id.rv_reprotdetail)
    SwipeMenuRecyclerView mMenuRecyclerView;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Set only in setAdapter; update, removedItem and cancelItem read it, so it must be set before
     * any of them runs.
     */
    private RequestRecordAdapter reproDetaillAdapter;

    /**
     * Every showState and restore call goes through this controller, so it must exist before the
     * first network check in initData.
     */
    private StateViewHelperController mStateViewHelperController;  //控制默认page的显示


    /**
     * Shared map for request parameters; each request or dialog action takes it from
     * mActivity.getMap() and then adds its own keys.
     */
    private Map<String, String> map;
    /**
     * Held so onDestroy can unregister the same receiver that onAttach registered.
     */
    LocalBroadcastManager broadcastManager;
    private SelfDialog selfDialog;
    private Bundle bundle;
    /**
     * Set just before a retry from one of the state pages and on a reload that a broadcast asks
     * for. It tells hideDefaultpager that a state page may be showing and must be restored when
     * data arrives.
     */
    private boolean isloading;


    /**
     * No arguments are set; all state is built later in initData.
     */
    public static AuthorizationRecordsFragment newInstance() {

        return new AuthorizationRecordsFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

        // The module receives this fragment as the view, and inject fills mPresenter through the
        // members injector.
        DaggerReportDetailComponent.builder().appComponent(appComponent).reportDetailModule(new ReportDetailModule(this)).build().inject(this);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the view comes back unattached, as a fragment's content view
        // must be.
        return inflater.inflate(R.layout.fragment_reportdetail, container, false);
    }

    @Override
    protected void initData() {
        // The state pages take the place of the refresh layout, so the list and its pull gestures
        // are hidden while one of them is shown.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(mSwipeRefreshLayout));

        toolbarTitle.setText(R.string.authorization_records);
        imageToolbar.setVisibility(View.GONE);
        //搜索
        RxView.clicks(imageToolbar)
                .throttleFirst(3, TimeUnit.SECONDS) //throttleFirst去除发送较快的重复事件
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        bundle.putInt("type", 2);
                        ActivityHelper.init(mActivity).startActivity(SearchActivity.class, bundle);
                    }
                });


        // First load: when online it refreshes at once; when offline the network-error page stays
        // up, and a tap while still offline does nothing.
        if (DeviceUtils.netIsConnected(mActivity)) {
            requestData(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(getContext())) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        // The loading page is shown first and the request runs 500 ms later;
                        // isloading is set just before requestData so the answer can restore the
                        // list.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(true);
                            }
                        }, 500);
                    }
                }
            });
        }
        // The pull-down header and the load-more footer belong to the same layout that the state
        // pages replace.
        SinaRefreshView refreshView = new SinaRefreshView(mActivity);
        refreshView.setArrowResource(R.mipmap.arrow);
        refreshView.setTextColor(getResources().getColor(R.color.pull_down));
        mSwipeRefreshLayout.setHeaderView(refreshView);
        //开启加载
        LoadingView loadingView = new LoadingView(mActivity);
        mSwipeRefreshLayout.setBottomView(loadingView);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched back on with every pull refresh because a no-more-data
                // answer turns it off; without this the footer would stay disabled after the list
                // reloads.
                mSwipeRefreshLayout.setEnableLoadmore(true);
                if (DeviceUtils.netIsConnected(getContext())) {
                    requestData(true);
                } else {
                    // An offline pull shows the network-error page, and its retry also switches
                    // load-more back on before the delayed reload.
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSwipeRefreshLayout.setEnableLoadmore(true);
                            if (DeviceUtils.netIsConnected(getContext())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, 500);
                            }
                        }
                    });
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (DeviceUtils.netIsConnected(getContext())) {
                    // false marks this as a load-more; the offline retry below keeps false as
                    // well.
                    requestData(false);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(getContext())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(false);
                                    }
                                }, 500);
                            }
                        }
                    });
                }

            }
        });

    }

    /**
     * Sends one page request when the user's auth status is 2; pulldw is true for refresh and
     * false for load-more. For any other status, no request is made and the refresh and load-more
     * spinners are stopped.
     */
    public void requestData(boolean pulldw) {

        if (UserHelper.init(mActivity).getUserInfoBean().getAuthStatus()==2){
            // Parameters are added to the map returned by mActivity.getMap(); the page values are
            // sent as strings.
            map = mActivity.getMap();
            map.put("token", PrefUtils.getString(getActivity(), "token", null));
            int i = 1;
            map.put("pageSize",  "10");
            map.put("pageNo", String.valueOf(i));
            // The sign is computed from the map as it stands, so it is added last and covers the
            // token and page keys along with whatever the map already held.
            map.put("sign", SignUtil.getSignByOrder(map));
            mPresenter.requestRecordReport(map, pulldw);
        }else {
            // No request is sent on this path, so the spinners are stopped here to end any pull
            // that led to this call.
            completeRefresh();
            endLoad();
        }




    }

    private void receiveReportDetail() {
        // Listens for the action "REPORT_DETAIL" on the local manager, so only broadcasts sent
        // inside this app reach mReportDetailReceiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REPORT_DETAIL");
        broadcastManager.registerReceiver(mReportDetailReceiver, intentFilter);
    }

    BroadcastReceiver mReportDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast triggers a full refresh, with no connectivity check, that
            // restores the list over a state page.
            isloading = true;
            requestData(true);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration happens on each attach and is released in onDestroy.
        receiveReportDetail();

    }

    @Override
    public void message(int what, Object message) {
        // Only messages tagged Config.REPORT_LIST are handled. Inside that code, the exact message text chooses
        // the action, and any other text is ignored.
        if (what == Config.REPORT_LIST) {
            // message must be a non-null String here, because the cast and the string switch throw
            // otherwise.
            switch ((String) message) {

                case "刷新成功":
                    // The first case restores a state page only when isloading was set, then
                    // redraws the whole list from the adapter.
                    hideDefaultpager();
                    update();
                    break;
                case "没有跟多数据":
                    // Load-more stays off until the next pull refresh turns it back on, and a
                    // toast tells the user the end of the data is reached.
                    mSwipeRefreshLayout.setEnableLoadmore(false);
                    ToastUtil.showAnimToast(getContext(), getResources().getString(R.string.data_end));
                    break;
                case "暂无数据":
                    // The third case replaces the list with the empty page and its retry.
                    showEmpty();
                    break;
            }

        }
    }

    @Override
    public void setAdapter(ReproDetaillAdapter reproDetaillAdapter) {


    }

    /**
     * 带刷新功能的adapter
     *
     * @param requestRecordAdapter
     */
    @Override
    public void setAdapter(RequestRecordAdapter requestRecordAdapter) {
        // The adapter is stored before configRecycleView runs, because that method reads the field
        // when it attaches the adapter.
        this.reproDetaillAdapter = requestRecordAdapter;
        configRecycleView(mMenuRecyclerView, new LinearLayoutManager(getActivity()));

    }

    @Override
    public void showEmpty() {
        // Tapping the empty page retries when online; offline it switches to the network-error
        // page, whose tap retries only once a connection is back.
        mStateViewHelperController.showStateEmpty("暂无报告记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(getContext())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, 500);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(getContext())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, 500);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showServiceError() {
        // Same retry flow as the empty page, starting from the server-error page with the
        // data-fail text.
        mStateViewHelperController.showStateError(mActivity.getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(getContext())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, 500);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(getContext())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
                                    }
                                }, 500);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideDefaultpager() {
        // A plain pull refresh leaves isloading false, so nothing is restored; the flag is cleared
        // so that later refreshes skip restore until another retry sets it.
        if (isloading) {
            mStateViewHelperController.restore();
            isloading = false;
        }
    }

    @Override
    public void endLoad() {
        // Stops the load-more footer animation.
        mSwipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void completeRefresh() {
        // Stops the pull-down header animation.
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void launchSampleActivity(String reportId) {

        // A local Bundle, separate from the bundle field, carries the report id and two flags to
        // the sample case screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", true);
        bundle.putInt("isNotAdd", 0);
        bundle.putString("reportId", reportId);
        ActivityHelper.init(getActivity()).startActivity(SampleCaseActivity.class, bundle);
    }

    @Override
    public void removedItem(int position) {
        // Only notifies the list; the item must already be gone from the adapter's data, and
        // position must be valid in it.
        reproDetaillAdapter.notifyItemRemoved(position);
    }

    @Override
    public void cancelItem(int position) {
        // Rebinds just the row at position so its new state shows.
        reproDetaillAdapter.notifyItemChanged(position);

    }

    /**
     * 配置recycleView
     *
     * @param recyclerView
     * @param layoutManager
     */
    private void configRecycleView(SwipeMenuRecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout on item updates.
        recyclerView.setHasFixedSize(true);
        //设置item动画和item之间的间隔
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacesItemDecoration(20, 20, 0, 0));

        // The adapter is attached last, after the layout manager, animator and spacing are in
        // place.
        recyclerView.setAdapter(reproDetaillAdapter);
    }

    public synchronized void update() {
        // A full redraw of every row, with no per-item change animations.
        reproDetaillAdapter.notifyDataSetChanged();
    }

    private void onRemoved(int position) {
        selfDialog = new SelfDialog(mActivity);
        selfDialog.setMessage(getResources().getString(R.string.report_delete));
        selfDialog.setYesOnclickListener(getResources().getString(R.string.delete), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                map = mActivity.getMap();
                map.put("token", PrefUtils.getString(getActivity(), "token", null));
                mPresenter.removedReproId(position, map);
                selfDialog.dismiss();

            }
        });
        selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    private void onCancel(int position) {
        selfDialog = new SelfDialog(mActivity);
        selfDialog.setMessage(getResources().getString(R.string.report_cancel));
        selfDialog.setYesOnclickListener(getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                map = mActivity.getMap();
                map.put("token", PrefUtils.getString(getActivity(), "token", null));
                mPresenter.cancelReport(position, map);
                selfDialog.dismiss();

            }
        });
        selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();

    }

    private void onAuthType(String string, int position) {
        selfDialog = new SelfDialog(mActivity);
        selfDialog.setMessage(string);
        selfDialog.setYesOnclickListener(getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                map = mActivity.getMap();
                map.put("token", PrefUtils.getString(getActivity(), "token", null));
                mPresenter.changeAuthType(position, map);
                selfDialog.dismiss();

            }
        });
        selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();


    }

    @Override
    public void toDialog(String msg) {
        // One-button notice: the yes listener only dismisses, and the cancel button is set not
        // visible.
        selfDialog = new SelfDialog(getActivity());
        selfDialog.setTitle(getString(R.string.title_dialog));
        selfDialog.setMessage(StringUtils.trimToEmpty(msg));
        selfDialog.setYesOnclickListener(getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();

            }
        });
        selfDialog.setBtCancelVisibility(false);
        selfDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onAttach; the manager field is then null, and the next
        // attach fetches it again.
        broadcastManager.unregisterReceiver(mReportDetailReceiver);
        broadcastManager = null;
    }
}
