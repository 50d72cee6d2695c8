/*
 * Shows a pull-to-refresh list and gates navigation on the stored user's auth status. initData
 * loads the user, sets up the refresh header and three throttled buttons, and fires the first
 * request through update, which signs a parameter map and passes it to mPresenter.requestVersion.
 * setAdapter and compelete are the contract callbacks that install the list adapter and stop the
 * refresh animation. judgmentStatus guards both the quick-back-tone button and list row taps, so
 * only auth status 2 opens QuickBackToneActivity. A local broadcast receiver is registered in
 * onAttach and removed in onDestroy; it reloads the cached user so later checks see a changed
 * status.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerConfigerComponent;
import com.rentenix.turingdata.jzweishi.di.module.ConfigerModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfigerPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.QuickBackToneActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SampleCaseActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ConfigerAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.OnClickLabel;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;

import rx.functions.Action1;

public class ConfigerFragment extends BaseFragment<ConfigerPresenter> implements ConfigerContract.View {

    @BindView(R.id.rv_configer)
    RecyclerView mrecyclerView;
   @BindView(R.id.rv_quick_back_tone)
   RippleView rvQuickBackTone;
    @BindView(R.id.tv_query_result_success)
    TextView tvQueryResultSuccess;
    @BindView(R.id.rv_reprot)
    RippleView rvReprot;
   @BindView(R.id.rv_recharge)
   RippleView rvRecharge;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Cached user record, first read in initData and re-read by mAdDownLoadReceiver; its auth
     * status is what judgmentStatus checks on each guarded click.
     */
    private UserInfoBean userInfoBean;
    /**
     * Shared by the click handlers; each handler replaces it with a fresh Bundle before filling
     * it, so nothing leaks between launches.
     */
    private Bundle bundle;
    /**
     * Result of the last judgmentStatus call; an auth status outside 0 to 3 matches no case, so
     * the previous value is returned unchanged.
     */
    private boolean flag;
    /**
     * Obtained in receiveAdDownload during onAttach and needed again in onDestroy to unregister
     * the same receiver.
     */
    LocalBroadcastManager broadcastManager;
    /**
     * Request parameters from the last update call, including the token and sign added there.
     */
    Map<String, String> map;


    public static ConfigerFragment newInstance() {
        ConfigerFragment fragment = new ConfigerFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerConfigerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .configerModule(new ConfigerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config, container, false);
    }
    /**
     * Builds the request from the activity's parameter map and hands it to the presenter; show is
     * true for a pull-to-refresh and false for the first load in initData.
     */
    public void update(boolean show) {
        map=mActivity.getMap();
        map.put("token", PrefUtils.getString(getActivity(), "token", null));
        // Must run after the token is put, because the sign is computed from the map's current
        // entries and would otherwise not cover the token.
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.requestVersion(map,show);
    }
    @Override
    protected void initData() {
        // Read once here; after this, only mAdDownLoadReceiver refreshes it.
        userInfoBean = UserHelper.init(mActivity).getUserInfoBean();
        final SinaRefreshView headerView = new SinaRefreshView(mActivity);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(getResources().getColor(R.color.pull_down));
        mSwipeRefreshLayout.setHeaderView(headerView);
        // Load-more is off, so only the pull-down gesture triggers onRefresh.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderHeight(90.0F);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // When offline no request is made, so compelete is called directly to end the
                // refresh animation that the pull gesture started.
                if (DeviceUtils.netIsConnected(mActivity)) {
                    update(true);
                } else {
                    showMessage(getResources().getString(R.string.net_message));
                    compelete();
                }
            }
        });
        // First load with show false, and no compelete call in the offline branch because no
        // refresh animation was started.
        if (DeviceUtils.netIsConnected(mActivity)) {
            update(false);
        } else {
            showMessage(getResources().getString(R.string.net_message));
        }
        // throttleFirst passes the first click and drops further clicks for 2 seconds, so a double
        // tap opens only one activity.
        RxView.clicks(rvQuickBackTone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the screen only when judgmentStatus returns true, i.e. auth status
                        // 2; other statuses show a dialog instead.
                        if (judgmentStatus(userInfoBean.getAuthStatus())) {
                            bundle = new Bundle();
                            bundle.putInt("isNotAdd", 0);
                            // setClass changes and returns the activity's own Intent, so any
                            // extras it already holds travel along with bundle and position 0.
                            Intent intent = mActivity.getIntent()
                                    .setClass(mActivity, QuickBackToneActivity.class);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("position", 0);
                            startActivity(intent);
                        }
                    }
                });
        RxView.clicks(rvReprot)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // No auth check here: the sample case screen opens for every user.
                        Intent intent = mActivity.getIntent()
                                .setClass(mActivity, SampleCaseActivity.class);
                        startActivity(intent);
                    }
                });
       // Recharge is also unguarded and sends the same bundle and position 0 extras as the
       // quick-back-tone button, but to WXEntryActivity.
       RxView.clicks(rvRecharge)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        Intent intent = mActivity.getIntent()
                                .setClass(mActivity, WXEntryActivity.class);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Installs the adapter and wires two listeners: a label tap toggles a row's detail view, and a
     * row tap opens that row in QuickBackToneActivity after the auth check.
     */
    @Override
    public void setAdapter(ConfigerAdapter mAdapter) {
        configRecycleView(mrecyclerView, new LinearLayoutManager(getActivity()));
        mrecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickLabel(new OnClickLabel() {
            @Override
            public void onClickLabel(int position) {
                // Flips isShowDetail on the presenter's item at this position and redraws only
                // that row; this relies on the adapter's positions matching the indices of
                // getVersionListData.
                boolean isShowDetail = mPresenter.getVersionListData().get(position).isShowDetail();
                mPresenter.getVersionListData().get(position).setShowDetail(!isShowDetail);
                mAdapter.notifyItemChanged(position);
            }
        });
        mAdapter.setOnItemClickListener(new RecyclerDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Same guard as the quick-back-tone button, but the tapped row's position is sent
                // instead of 0.
                if (judgmentStatus(userInfoBean.getAuthStatus())) {
                    bundle = new Bundle();
                    bundle.putInt("isNotAdd", 0);
                    Intent intent = mActivity.getIntent()
                            .setClass(mActivity, QuickBackToneActivity.class);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stops the header animation; called here after an offline pull and through the contract when
     * a request finishes.
     */
    @Override
    public void compelete() {
        mSwipeRefreshLayout.finishRefreshing();
    }

    private void configRecycleView(RecyclerView rv, RecyclerView.LayoutManager layoutManager) {
        //设置布局管理器
        rv.setLayoutManager(layoutManager);
        //设置增加或删除条目的动画
        rv.setHasFixedSize(true);
        rv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Returns true only for status 2, with no UI. Statuses 0 and 3 return false and show a dialog
     * whose confirm button opens CertificationActivity. Status 1 returns false with a dialog that
     * only dismisses. For example, status 3 shows the failed-review dialog and returns false, so
     * the caller does not start QuickBackToneActivity.
     */
    private boolean judgmentStatus(int iauthStatus) {
        switch (iauthStatus) {
            case 0:
                flag = false;
                final SelfDialog selfDialog1 = new SelfDialog(getActivity());
                selfDialog1.setTitle("提示");
                selfDialog1.setMessage("您尚未进行实名认证,请认证");
                selfDialog1.setYesOnclickListener("立即认证", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        startActivity(new Intent(getActivity(), CertificationActivity.class));
                        selfDialog1.dismiss();
                    }
                });
                selfDialog1.setNoOnclickListener("再看看", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog1.dismiss();
                    }
                });
                selfDialog1.show();
                break;
            case 1:
                flag = false;
                final SelfDialog selfDialog2 = new SelfDialog(getActivity());
                selfDialog2.setTitle("提示");
                selfDialog2.setMessage("实名认证待审核,请耐心等待");
                selfDialog2.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog2.dismiss();
                    }
                });
                selfDialog2.setNoOnclickListener("", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog2.dismiss();
                    }
                });
                selfDialog2.show();
                break;
            case 2:
                flag = true;
                break;
            case 3:
                flag = false;
                final SelfDialog selfDialog3 = new SelfDialog(getActivity());
                selfDialog3.setTitle("提示");
                selfDialog3.setMessage("实名认证审核失败");
                selfDialog3.setYesOnclickListener("重新提交", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        startActivity(new Intent(getActivity(), CertificationActivity.class));
                        selfDialog3.dismiss();
                    }
                });
                selfDialog3.setNoOnclickListener("再看看", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog3.dismiss();
                    }
                });
                selfDialog3.show();
                break;
        }
        return flag;
    }

    /**
     * Registers mAdDownLoadReceiver for local broadcasts with the action AD_DOWNLOAD_ACTION; it
     * needs getActivity(), which is why it runs from onAttach.
     */
    private void receiveAdDownload() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AD_DOWNLOAD_ACTION");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    /**
     * Re-reads the user so the next judgmentStatus call uses the latest auth status without
     * reloading the fragment.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userInfoBean = UserHelper.init(mActivity).getUserInfoBean();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must come before broadcastManager is nulled on the next line, since the receiver can
        // only be removed through that manager.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager = null;
        userInfoBean = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        receiveAdDownload();
    }
}
