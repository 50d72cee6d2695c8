/*
 * Shows the user's report records in a pull-to-refresh list and swaps the list area for loading,
 * empty, error or network-error pages as needed. initData wires the search button, the first load
 * and the refresh listener. Every list load goes through requestData, which builds a signed
 * parameter map for the presenter, and results come back through message(), endLoad() and
 * completeRefresh(). Row taps are routed by report status to toasts, the sample-case screen,
 * cancel or delete dialogs, collection or offline authorization. A local broadcast, registered in
 * onAttach and unregistered in onDestroy, reloads the list, and retry paths set isloading so the
 * next successful refresh restores the list.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseFragment;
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
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AuthOfflineActivity;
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

/**
 * <pre>
 *     desc   : 报告详情
 * </pre>
 */

public class ReportDetailFragment extends BaseFragment<ReportDetailPresenter> implements ReportDetailContract.View {


    @BindView(R.id.image_toolbar)
    ImageView imageToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.auto_toolbar)
    AutoToolbar autoToolbar;
    @BindView(R.id.swipe_recyclerview)
    SwipeMenuRecyclerView mMenuRecyclerView;
    @BindView(R.id.tkrefreshlayout)
    TwinklingRefreshLayout mSwipeRefreshLayout;
    /**
     * Obtained in receiveReportDetail from onAttach and used in onDestroy to unregister the
     * receiver, so it is non-null for the fragment's attached lifetime.
     */
    LocalBroadcastManager broadcastManager;

    /**
     * Set on the retry paths that first swap in the loading page and on a reload that a broadcast
     * asks for. hideDefaultpager() restores the list and clears this flag only when it is true, so
     * a plain pull-to-refresh leaves the state layout as it is.
     */
    private boolean isloading = false;//重试加载中,数据返回后恢复页面
    /**
     * Wraps the refresh layout so loading, empty, error and network-error pages can replace it and
     * restore() can bring the list back.
     */
    private StateViewHelperController mStateViewHelperController;
    /**
     * Stored by setAdapter before configRecycleView runs, because that method attaches every row
     * listener to this field.
     */
    private ReproDetaillAdapter reproDetaillAdapter;
    /**
     * Rebuilt on each search-button click rather than reused, so extras from an earlier click
     * never carry over.
     */
    private Bundle bundle;
    /**
     * Overwritten by every request and row action; each use fills it with fresh entries from
     * mActivity.getMap() before sending.
     */
    private Map<String, String> map;
    /**
     * Holds the most recent dialog; its button listeners dismiss through this field, so they act
     * on whichever dialog was created last.
     */
    private SelfDialog selfDialog;

    public static ReportDetailFragment newInstance() {
        ReportDetailFragment fragment = new ReportDetailFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerReportDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reportDetailModule(new ReportDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_reportdetail, container, false);
    }

    @Override
    protected void initData() {
        // Created before the connectivity check below, since the offline branch immediately uses
        // it to show the network-error page.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(mSwipeRefreshLayout));
        toolbarTitle.setText(R.string.order_record);
        // throttleFirst passes the first tap and drops later taps for 3 seconds; taps at 0 s, 1 s
        // and 3.5 s open the search screen twice, at 0 s and 3.5 s.
        RxView.clicks(imageToolbar)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        // type 2 is sent only from this button; the handler in initToolbar sends
                        // isNotAdd without it.
                        bundle.putInt("type", 2);
                        ActivityHelper.init(mActivity).startActivity(SearchActivity.class, bundle);
                    }
                });
        // The first load runs only when online; otherwise the network-error page is shown and its
        // retry does nothing while the device is still offline.
        if (DeviceUtils.netIsConnected(mActivity)) {
            requestData(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(getContext())) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        // The request starts 500 ms after the loading page appears; isloading is
                        // set inside so hideDefaultpager restores the list once data arrives.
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
            /*设置刷新控件样式*/
        final SinaRefreshView sinaRefreshView = new SinaRefreshView(mActivity);
        sinaRefreshView.setArrowResource(R.mipmap.arrow);
        sinaRefreshView.setTextColor(getResources().getColor(R.color.pull_down));
        /*设置头部view样式*/
        mSwipeRefreshLayout.setHeaderView(sinaRefreshView);
        /*设置底部view样式*/
        final LoadingView loadingView = new LoadingView(mActivity);
        mSwipeRefreshLayout.setBottomView(loadingView);
        /*设置上拉下拉监听事件*/
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Re-enables load more, which message() turns off when the presenter reports there
                // is no more data, so every pull-down refresh resets that state.
                mSwipeRefreshLayout.setEnableLoadmore(true);
                if (DeviceUtils.netIsConnected(getContext())) {
                    requestData(true);
                } else {
                    // An offline refresh leaves the list hidden behind the network-error page
                    // until the retry succeeds.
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
                    // Passes false so the presenter treats this as a load-more rather than a
                    // refresh; the retry from its error page keeps that false.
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
     * Puts token, pageSize and pageNo, then computes sign from the filled map, so the signature
     * covers every entry; anything added after the sign line would not be covered. The token is
     * null when none is stored under "token".
     */
    public void requestData(boolean isrefresh) {
        map = mActivity.getMap();
        map.put("token", PrefUtils.getString(getActivity(), "token", null));
        map.put("pageSize", "10");
        map.put("pageNo", String.valueOf(1));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.rquestReport(map, isrefresh);
    }

    /**
     * 接收广播
     */
    private void receiveReportDetail() {
        // Local broadcasts stay inside this app process; the receiver answers only the
        // "REPORT_DETAIL" action.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REPORT_DETAIL");
        broadcastManager.registerReceiver(mReportDetailReceiver, intentFilter);//注册广播
    }

    /**
     * Any "REPORT_DETAIL" local broadcast reloads the list from page 1 as a refresh, restoring it
     * over a state page.
     */
    BroadcastReceiver mReportDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting isloading before the request makes a successful result restore the list even
            // if a state page is showing.
            isloading = true;
            requestData(true);
        }
    };


    /**
     * 注意添加该句，防止toolbar中的title显示两遍
     *
     * @param toolbarTitle
     */
    public Toolbar initToolbar(int toolbarTitle) {
        // Looks the views up in the host activity rather than in this fragment's layout, so it
        // works only when the activity's layout holds these ids.
        Toolbar toolbar = mActivity.findViewById(R.id.auto_toolbar);
        TextView title = mActivity.findViewById(R.id.toolbar_title);
        ImageView imageToolbarC = mActivity.findViewById(R.id.image_toolbar);
        title.setText(getResources().getString(toolbarTitle));
        // Same 3-second throttle as initData, but this search bundle carries only isNotAdd.
        RxView.clicks(imageToolbarC)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(mActivity).startActivity(SearchActivity.class, bundle);
                    }
                });
        // The default title is switched off after the toolbar becomes the action bar, leaving only
        // the custom TextView to show the text.
        mActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering here pairs with the unregister in onDestroy, so a broadcast can reload the
        // list at any point in between.
        receiveReportDetail();
    }

    //  配置recyclerview的设置
    @Override
    public void setAdapter(ReproDetaillAdapter adapter) {
        this.reproDetaillAdapter = adapter;
        // A new LinearLayoutManager gives a vertical single-column list.
        configRecycleView(mMenuRecyclerView, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void setAdapter(RequestRecordAdapter adapter) {

    }

    @Override
    public void showEmpty() {
        // Retry on the empty page: online shows the loading page and refreshes after 500 ms;
        // offline moves to the network-error page, whose own retry acts only once connected.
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
        // Same retry pattern as showEmpty, starting from the error page with the data_fail text.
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
        // A plain pull-to-refresh leaves isloading false, so no restore happens and the list
        // already visible stays in place.
        if (isloading) {
            mStateViewHelperController.restore();
            isloading = false;
        }
    }

    @Override
    public void endLoad() {
        // Stops the footer's load-more animation; the header is stopped separately by
        // completeRefresh.
        mSwipeRefreshLayout.finishLoadmore();
    }

    @Override
    public void completeRefresh() {
        mSwipeRefreshLayout.finishRefreshing();
    }

    @Override
    public void launchSampleActivity(String reportId) {
        // A local Bundle shadows the field, so opening a report never changes the search bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", true);
        bundle.putInt("isNotAdd", 0);
        bundle.putString("reportId", reportId);
        ActivityHelper.init(getActivity()).startActivity(SampleCaseActivity.class, bundle);
    }

    @Override
    public void removedItem(int pistion) {
        // RecyclerView needs the item already gone from the adapter's data when this is called, or
        // the item count and animation fall out of step.
        reproDetaillAdapter.notifyItemRemoved(pistion);
    }

    @Override
    public void cancelItem(int pistion) {
        // Rebinds only this row so its changed status shows without redrawing the whole list.
        reproDetaillAdapter.notifyItemChanged(pistion);
    }

    /**
     * 配置recyclerview
     *
     * @param swipeRecyclerView
     * @param layoutManager
     */
    private void configRecycleView(final SwipeMenuRecyclerView swipeRecyclerView, final RecyclerView.LayoutManager layoutManager) {
        swipeRecyclerView.setLayoutManager(layoutManager);//布局管理
        // Fixed size lets RecyclerView skip relayout of the list itself when item content changes.
        swipeRecyclerView.setHasFixedSize(true);
        swipeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRecyclerView.addItemDecoration(new SpacesItemDecoration(20, 20, 0, 0));//设置item之间的间隔
        reproDetaillAdapter.setOnItemClickListener(new ReproDetaillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Example: status "4" with reviewStatus "1" and socialRiskLevel "无风险" opens the
                // sample screen; status "4" with reviewStatus "2" only shows "生成中"; status "7"
                // shows "报告未完成".
                switch (report.getStatus()) {
                    case "1":
                        ToastUtil.showToast(mActivity, "待授权");
                        break;
                    case "2":
                        ToastUtil.showToast(mActivity, "待授权");
                        break;
                    case "3":
                        ToastUtil.showToast(mActivity, "已取消");
                        break;
                    case "4":
                        if (!report.getReviewStatus().equals("2") && report.getSocialRiskLevel().equals("无风险")) {
                            launchSampleActivity(report.getId());
                        } else {
                            ToastUtil.showToast(mActivity, "生成中");
                        }
                        break;
                    default:
                        ToastUtil.showToast(mActivity, "报告未完成");
                }
            }
        });

        reproDetaillAdapter.setmOnNotesClickListener(new ReproDetaillAdapter.OnNotesClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Statuses "1", "2" and "9" ask to cancel the report; "3" and any other status ask
                // to delete it.
                switch (report.getStatus()) {
                    case "1"://待授权
                    case "2":
                    case "9":
                        onCancel(position);
                        break;
                    case "3":
                    default:
                        onRemoved(position);
                        break;
                }
            }
        });

        reproDetaillAdapter.setmOnCollectClickListener(new ReproDetaillAdapter.OnCollectClickListener() {
            @Override
            public void onItemClick(Report report, int position) {//收藏报告
                // Only status "1" sends a collection request, and its map carries the token but no
                // sign; every other status ignores the tap.
                switch (report.getStatus()) {
                    case "1"://待授权
                        map = mActivity.getMap();
                        map.put("token", PrefUtils.getString(getActivity(), "token", null));
                        mPresenter.collectionReport(position, map);
                        break;
                    default:
                        break;
                }
            }
        });

        reproDetaillAdapter.setOnAuthClickListener(new ReproDetaillAdapter.OnAuthClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Only statuses "1" and "2" continue past this switch; any other status returns
                // without doing anything.
                switch (report.getStatus()) {
                    case "1"://待授权
                    case "2":
                        break;
                    default:
                        return;
                }
                // The offline authorization screen opens only when authStuffStatus and authType
                // are both "3"; other combinations do nothing.
                if (report.getAuthStuffStatus().equals("3")) {
                    if (report.getAuthType().equals("3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("REPORT_ID", report.getId());
                        bundle.putString("TPLISTBEAN", report.getName());
                        ActivityHelper.init(getActivity()).startActivity(AuthOfflineActivity.class, bundle);
                    }
                }
            }
        });
        // The adapter is attached after all listeners are set, so the first bound rows already
        // respond to taps.
        swipeRecyclerView.setAdapter(reproDetaillAdapter);
    }

    public synchronized void update() {
        // Redraws every row after a successful refresh; position-based changes use removedItem and
        // cancelItem instead.
        reproDetaillAdapter.notifyDataSetChanged();
    }

    /**
     * 删除项目
     */
    private void onRemoved(final int position) {
        // The position is captured when the delete button is tapped, and removedReproId is called
        // only after the user confirms; the no button just closes the dialog.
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

    /**
     * 取消报告
     */
    private void onCancel(final int position) {
        // Same confirm-then-call flow as onRemoved, but it calls cancelReport and uses the yes
        // label.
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

    /**
     * 更改授权方式
     *
     * @param message
     */
    private void onAuthType(final String message, final int position) {
        // Shows the caller's message and calls changeAuthType for the captured position only on
        // confirmation.
        selfDialog = new SelfDialog(mActivity);
        selfDialog.setMessage(message);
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


    /**
     * Takes presenter results for code REPORT_LIST. The inner switch matches exact strings, so the
     * presenter must send this literal text. Any other text is ignored.
     */
    @Override
    public void message(int wath, Object val) {
        switch (wath) {
            case Config.REPORT_LIST:
                // Casts val to String, so the presenter must pass text for this code.
                switch ((String) val) {
                    case "刷新成功":
                        // Restores the list first when a retry is in progress, then redraws it
                        // with the new data.
                        hideDefaultpager();
                        update();
                        break;
                    case "暂无数据":
                        showEmpty();
                        break;
                    case "没有跟多数据":
                        // Load more stays off until the next pull-down refresh turns it back on in
                        // onRefresh.
                        mSwipeRefreshLayout.setEnableLoadmore(false);
                        ToastUtil.showAnimToast(getContext(), getResources().getString(R.string.data_end));
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void toDialog(String msg) {
        // The cancel button is hidden, so the single yes button is the dialog's only button and it
        // just dismisses.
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
        // Removes the receiver registered in onAttach so broadcasts no longer reach this fragment
        // after it is destroyed.
        broadcastManager.unregisterReceiver(mReportDetailReceiver);
        broadcastManager = null;
    }
}
