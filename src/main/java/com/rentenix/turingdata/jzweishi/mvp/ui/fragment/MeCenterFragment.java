/*
 * Shows the signed-in user's account page: phone, display name, balance, certification state and
 * unread-message icon, plus menu entries that open other screens. initData wires the click
 * handlers, paints the cached user record, sets up pull-to-refresh and, when online, asks the
 * presenter for fresh account data. setAccountCenter merges incoming account data into the shared
 * userInfoBean, saves it, repaints and posts an AD_DOWNLOAD_ACTION local broadcast. The receiver
 * registered in onAttach hears that action too: it repaints from userInfoBean and refetches when
 * the intent carries isMsg 1. onDestroy unregisters the receiver.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentenix.library.base.BaseFragment;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.RippleView;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerMeCenterComponent;
import com.rentenix.turingdata.jzweishi.di.module.MeCenterModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MeCenterPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AccountBalanceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.CertificationActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.ConsumeInfoActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.GifiActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceManagerActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.PersonalAuthActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SettingActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

public class MeCenterFragment extends BaseFragment<MeCenterPresenter> implements MeCenterContract.View {

    @BindView(R.id.image_my_head)
    ImageView imageMyHead;
    @BindView(R.id.tv_my_company)
    TextView tvMyCompany;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.menu_current_accountmoney)
    MenuItem menuCurrentAccountmoney;
    @BindView(R.id.mi_inviocimanager)
    MenuItem miInviocimanager;
    @BindView(R.id.mi_rechargelist)
    MenuItem miRechargelist;
    @BindView(R.id.menu_current_realname)
    MenuItem menuCurrentRealname;
    @BindView(R.id.iv_me_message)
    ImageView ivMeMessage;
    /**
     * Bound to R.id.rv_mecenter; tapping it opens the message screen.
     */
    @BindView(R.id.rv_mecenter)
    RippleView rvMeMessage;
    @BindView(R.id.mi_setting)
    MenuItem mi_setting;
    @BindView(R.id.now_services)
    MenuItem now_services;
    @BindView(R.id.swipe_layout)
    TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Reassigned on every menu tap before being passed to the target screen, so it only ever holds
     * the most recently built bundle.
     */
    private Bundle bundle;
    LocalBroadcastManager broadcastManager;
    /**
     * Loaded in initData; setAccountCenter mutates this same object, so click handlers, onResume
     * and the receiver all read the latest server values from it. Set to null in onDestroy.
     */
    private UserInfoBean userInfoBean;
    /**
     * Last isMsg extra seen by the receiver; a value of 1 triggers a refetch, and an absent extra
     * reads as 0.
     */
    private int isMsg;
    /**
     * Comes from the host activity on each update call, and token and sign are put into that same
     * map.
     */
    private Map<String, String> map;
    /**
     * Kept so updateAuthStatus can restore the header's normal click after the pending-state no-op
     * has replaced it.
     */
    private View.OnClickListener headerClick;

    public static MeCenterFragment newInstance() {
        MeCenterFragment fragment = new MeCenterFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMeCenterComponent
                .builder()
                .appComponent(appComponent)
                .meCenterModule(new MeCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mecenter, container, false);
    }

    @Override
    protected void initData() {
        // Must run before updateAuthStatus, which installs headerClick on the header; until this
        // method assigns headerClick it is null, and installing it would clear the listener.
        menuItemClick();
        userInfoBean = UserHelper.init(mActivity).getUserInfoBean();
        updateAuthStatus(userInfoBean);
        SinaRefreshView headerView = new SinaRefreshView(mActivity);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(getResources().getColor(R.color.pull_down));
        mSwipeRefreshLayout.setHeaderView(headerView);
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        mSwipeRefreshLayout.setEnableLoadmore(false);
        mSwipeRefreshLayout.setHeaderHeight(90f);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Online, this refetches with the pull flag set. Offline, it shows the network
                // message and still broadcasts so listeners repaint from cached data. It then ends
                // the refresh animation at once, because no request will finish it.
                if (DeviceUtils.netIsConnected(mActivity))
                    update(true);
                else {
                    showMessage(getResources().getString(R.string.net_message));
                    getActivity().getIntent().setAction("AD_DOWNLOAD_ACTION");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(getActivity().getIntent());
                    compeleteRefresh();
                }
            }
        });
        // The first load runs with pullToRefresh false. Offline, it only broadcasts, and there is
        // no refresh animation to stop.
        if (DeviceUtils.netIsConnected(mActivity))
            update(false);
        else {
            showMessage(getResources().getString(R.string.net_message));
            getActivity().getIntent().setAction("AD_DOWNLOAD_ACTION");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(getActivity().getIntent());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with the unregister in onDestroy.
        receiveAdDownload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints the balance from userInfoBean each time the page comes back into view. An empty
        // balance shows as ￥0.00 instead of being passed to formatDigital.
        if (StringUtils.isEmpty(userInfoBean.getAccBal()))
            menuCurrentAccountmoney.setRightText("￥0.00");
        else
            menuCurrentAccountmoney.setRightText("￥" + StringUtils.formatDigital(String.valueOf(userInfoBean.getAccBal())));
    }

    /**
     * The token from preferences goes in before the sign, so the sign computed over the map covers
     * it; a missing token is put as null. The flag is passed through to the presenter unchanged.
     */
    private void update(boolean pullToRefresh) {
        map = mActivity.getMap();
        String token = PrefUtils.getString(getActivity(), "token", null);
        map.put("token", token);
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getAccountCenter(map, pullToRefresh);
    }

    @Override
    public void setAccountCenter(AccountCenter accountCenter) {
        // A null result changes nothing: there is no save, no broadcast and no repaint.
        if (accountCenter != null) {
            userInfoBean.setMobile(accountCenter.getMobile());
            // The balance is stored as text, so onResume and updateAuthStatus format it from a
            // string.
            userInfoBean.setAccBal(String.valueOf(accountCenter.getAcctBal()));
            userInfoBean.setAuthStatus(accountCenter.getAuthStatus());
            userInfoBean.setName(accountCenter.getName());
            userInfoBean.setAuthType(accountCenter.getAuthType());
            userInfoBean.setOrgName(accountCenter.getOrgName());
            userInfoBean.setFailureReason(accountCenter.getFailureReason());
            userInfoBean.setUnreadMsg(accountCenter.getUnreadMsg());
            userInfoBean.setIdNo(accountCenter.getIdNo());
            userInfoBean.setOrgBusiAddr(accountCenter.getOrgBusiAddr());
            // Persists the merged record so later UserHelper reads return it.
            UserHelper.init(mActivity).updateUser(userInfoBean);
            // Reuses the host activity's own intent with its action rewritten, so any extras it
            // already carries go out with the broadcast. This fragment's own receiver gets the
            // broadcast as well and repaints again.
            getActivity().getIntent().setAction("AD_DOWNLOAD_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(getActivity().getIntent());
            updateAuthStatus(userInfoBean);
            // Not yet certified: the gift prompt, once per token (GifiActivity clears the flag).
            if (accountCenter.getAuthStatus() == 0 && PrefUtils.getBoolean(mActivity, PrefUtils.getString(mActivity, "token", null) + "gifi", true))
                launchActivity(GifiActivity.class);
        }
    }

    @Override
    public void compeleteRefresh() {
        // Stops the pull-down animation; the offline branch of onRefresh calls it directly.
        mSwipeRefreshLayout.finishRefreshing();
    }

    /**
     * Auth status 0 shows the gocredit text; 1 shows the pending label and blocks the header
     * click; 2 and 3 show the creditsuccess or creditfailue text. For statuses 1 to 3, auth type 1
     * shows the person's name and type 2 the org name; any other type leaves the header text as it
     * was. A status outside 0 to 3 leaves both texts unchanged.
     */
    private void updateAuthStatus(UserInfoBean bean) {
        tvMyPhone.setText(bean.getMobile());
        // Reset on every call so that a record which has left status 1 gets its header click back.
        tvMyCompany.setOnClickListener(headerClick);
        // Unlike onResume, there is no empty check here, so an empty balance goes straight to
        // formatDigital.
        menuCurrentAccountmoney.setRightText("￥" + StringUtils.formatDigital(String.valueOf(bean.getAccBal())));
        // Only the value 1 shows the new-message icon; any other value shows the plain one.
        if (bean.getUnreadMsg() == 1) {
            ivMeMessage.setImageResource(R.mipmap.nav_newinformations);
        } else {
            ivMeMessage.setImageResource(R.mipmap.nav_informations);
        }
        if (bean.getAuthStatus() == 0) {
            tvMyCompany.setText(getResources().getString(R.string.gocredit));
            menuCurrentRealname.setRightText(getResources().getString(R.string.gocredit));
        } else if (bean.getAuthStatus() == 1) {
            if (bean.getAuthType() == 1) {
                tvMyCompany.setText(bean.getName());
            } else if (bean.getAuthType() == 2) {
                tvMyCompany.setText(bean.getOrgName());
            }
            menuCurrentRealname.setRightText("待审核");
            // Replaces the header click from menuItemClick with a no-op; it is restored at the top
            // of this method once the status leaves pending.
            tvMyCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 待审核状态下屏蔽点击
                }
            });
        } else if (bean.getAuthStatus() == 2) {
            if (bean.getAuthType() == 1) {
                tvMyCompany.setText(bean.getName());
            } else if (bean.getAuthType() == 2) {
                tvMyCompany.setText(bean.getOrgName());
            }
            menuCurrentRealname.setRightText(getResources().getString(R.string.creditsuccess));
        } else if (bean.getAuthStatus() == 3) {
            if (bean.getAuthType() == 1) {
                tvMyCompany.setText(bean.getName());
            } else if (bean.getAuthType() == 2) {
                tvMyCompany.setText(bean.getOrgName());
            }
            menuCurrentRealname.setRightText(getResources().getString(R.string.creditfailue));
        }
    }

    /**
     * Every entry except the header goes through RxView with throttleFirst(2, SECONDS): the first
     * tap opens a two-second window, and taps inside it are dropped. For example, taps at 0 s, 1 s
     * and 2.5 s open the target twice. The header uses a plain listener and has no throttle.
     */
    public void menuItemClick() {
        tvMyCompany.setOnClickListener(headerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClass rewrites the host activity's own intent rather than a new one, so its
                // existing extras reach CertificationActivity along with the bundle.
                Intent intent = mActivity.getIntent().setClass(mActivity, CertificationActivity.class);
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                intent.putExtra("bundle", bundle);
                mActivity.startActivity(intent);
            }
        });
        RxView.clicks(menuCurrentAccountmoney)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(mActivity).startActivity(AccountBalanceActivity.class, bundle);
                    }
                });
        RxView.clicks(miInviocimanager)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(mActivity).startActivity(InvoiceManagerActivity.class, bundle);
                    }
                });
        RxView.clicks(menuCurrentRealname)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Reads userInfoBean at tap time, so it follows the last setAccountCenter.
                        // Status 1 only shows the waitcredit toast, 0 opens PersonalAuthActivity,
                        // and 2 and 3 open CertificationActivity the same way the header does.
                        if (userInfoBean.getAuthStatus() == 1) {
                            ToastUtil.showAnimToast(getActivity(), getResources().getString(R.string.waitcredit));
                        } else if (userInfoBean.getAuthStatus() == 0) {
                            launchActivity(PersonalAuthActivity.class);
                        } else if (userInfoBean.getAuthStatus() == 2 || userInfoBean.getAuthStatus() == 3) {
                            Intent intent = mActivity.getIntent().setClass(mActivity, CertificationActivity.class);
                            bundle = new Bundle();
                            bundle.putInt("isNotAdd", 0);
                            intent.putExtra("bundle", bundle);
                            mActivity.startActivity(intent);
                        }
                    }
                });
        RxView.clicks(miRechargelist)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(mActivity).startActivity(ConsumeInfoActivity.class, bundle);
                    }
                });
        RxView.clicks(now_services)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A new dialog is built on each tap; the yes button dials the number
                        // shown, and both buttons dismiss it.
                        final SelfDialog selfDialog = new SelfDialog(getActivity());
                        selfDialog.setTitle("提示");
                        selfDialog.setMessage("4000000000");
                        selfDialog.setYesOnclickListener("立即拨打", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                DeviceUtils.openDial(mActivity, "4000000000");
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.setNoOnclickListener("不用了", new SelfDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                selfDialog.dismiss();
                            }
                        });
                        selfDialog.show();
                    }
                });
        RxView.clicks(rvMeMessage)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(mActivity).startActivity(MessageActivity.class, bundle);
                    }
                });
        RxView.clicks(mi_setting)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        // Settings is the only screen opened with isNotAdd 1; every other entry
                        // passes 0.
                        bundle.putInt("isNotAdd", 1);
                        ActivityHelper.init(mActivity).startActivity(SettingActivity.class, bundle);
                    }
                });
    }

    /**
     * Runs for every AD_DOWNLOAD_ACTION local broadcast, including the ones this fragment sends
     * itself. An isMsg of 1 starts a refetch without the pull flag; in every case the current
     * record is then repainted if it is still set.
     */
    BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isMsg = intent.getIntExtra("isMsg", 0);
            if (isMsg == 1) {
                update(false);
            }
            if (userInfoBean != null)
                updateAuthStatus(userInfoBean);
        }
    };

    /*注册AD_DOWNLOAD_ACTION本地广播接收*/
    private void receiveAdDownload() {
        // LocalBroadcastManager delivers only within this app's process, so the receiver hears
        // broadcasts from this app alone.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("AD_DOWNLOAD_ACTION");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userInfoBean = null;
        // Undoes the registration made in onAttach, which is the only place broadcastManager is
        // set.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
        broadcastManager = null;
    }
}
