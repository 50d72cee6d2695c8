/*
 * initData registers with WeChat, then asks the presenter for the offers with a signed token; the
 * presenter answers through setAdapter and rechargeListView, which fills mRecharge. A throttled
 * click builds payMap and calls requestPay, and the presenter's answer comes back through message:
 * CHARGE runs Alipay on a worker thread whose result reaches mHandler, while CHARGE_PAY hands a
 * PayReq to WeChat, whose result arrives as REPORT_DETAIL events. Both paid paths end in
 * rechargeSuccess. The WeChat api created in regToWx is shared by message and onNewIntent, so
 * initData must run first.
 */
package net.sourceforge.simcpux.wxapi;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageFailPayEvent;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageSuccessPayEvent;
import com.rentenix.turingdata.jzweishi.di.component.DaggerWXEntryComponent;
import com.rentenix.turingdata.jzweishi.di.module.WXEntryModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.jzweishi.mvp.presenter.WXEntryPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RechargeAdapter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * The recharge screen (WeChat's entry activity of the app as well): the recharge offers, the
 * first chosen at start, and payment by Alipay or WeChat. A paid recharge says so, has the
 * personal centre read the account again and closes the screen; an unpaid one says so and stays.
 */
public class WXEntryActivity extends BaseActivity<WXEntryPresenter> implements WXEntryContract.View, IWXAPIEventHandler {

    /**
     * The same id registers the app in regToWx and goes into every PayReq.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Marks Alipay results among mHandler's messages; others are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    private RecyclerView rvRecharge;
    private TextView tvSelected;
    private RadioGroup rgPay;
    private TextView btnRecharge;

    private IWXAPI api;
    /**
     * The offer chosen in the list; the presenter reports the first one once the list arrives.
     */
    private RechargeList mRecharge;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the module's view, and inject(this)
        // sets the presenter that initData and the click use.
        DaggerWXEntryComponent.builder().appComponent(appComponent).wXEntryModule(new WXEntryModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_recharge, null, false);
        rvRecharge = view.findViewById(R.id.rv_recharge_list);
        tvSelected = view.findViewById(R.id.tv_selected);
        rgPay = view.findViewById(R.id.rg_pay);
        btnRecharge = view.findViewById(R.id.btn_recharge);
        return view;
    }

    @Override
    protected void initData() {
        // First, so api exists before any WeChat answer or payment.
        regToWx();
        // Offline, no offers are asked for and mRecharge stays null, so the button only answers
        // with the prompt below.
        if (DeviceUtils.netIsConnected(this)) {
            map = getMap();
            map.put("token", PrefUtils.getString(this, "token", null));
            // The sign is added last so it covers every other entry; SignUtilTest shows that a
            // sign entry already present is left out of the signature.
            map.put("sign", SignUtil.getSignByOrder(map));
            mPresenter.requestRechargeList(map);
        } else {
            showMessage(getResources().getString(R.string.net_message));
        }
        // throttleFirst passes the first click and drops the others for two seconds: taps at 0 s,
        // 1 s and 2.5 s send requests at 0 s and 2.5 s, so a double tap pays once.
        RxView.clicks(btnRecharge).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Null until the presenter reports an offer.
                if (mRecharge == null) {
                    showMessage("请选择充值金额");
                    return;
                }
                if (!DeviceUtils.netIsConnected(WXEntryActivity.this)) {
                    showMessage(getResources().getString(R.string.net_message));
                    return;
                }
                // The map is built at each click, so it carries the offer and pay channel chosen
                // at that moment.
                mPresenter.requestPay(payMap());
            }
        });
    }

    /**
     * The device and channel fields of a payment, the chosen offer and the pay channel (1 Alipay,
     * 2 WeChat); the presenter signs it.
     */
    private Map<String, String> payMap() {
        // Key order does not affect the signature, which SignUtilTest shows is made over the keys
        // sorted.
        Map<String, String> payMap = new HashMap<>();
        payMap.put("chnlId", "1");
        payMap.put("terType", "6");
        // For versionCode 12 this reads "Android 12".
        payMap.put("terVer", "Android " + DeviceUtils.getVersionCode(getApplication()));
        payMap.put("devId", DeviceUtils.getIMEI(getApplication()));
        payMap.put("devName", Build.BRAND);
        payMap.put("osVer", DeviceUtils.getVersionName(getApplication()));
        payMap.put("devMode", Build.MODEL);
        payMap.put("token", PrefUtils.getString(this, "token", null));
        payMap.put("activityId", mRecharge.getId());
        // Any other checked button, or none, means Alipay.
        payMap.put("payChnl", rgPay.getCheckedRadioButtonId() == R.id.rb_wxpay ? "2" : "1");
        return payMap;
    }

    @Override
    public void setAdapter(RechargeAdapter rechargeAdapter) {
        // Three offers per row.
        rvRecharge.setLayoutManager(new GridLayoutManager(this, 3));
        rvRecharge.setHasFixedSize(true);
        rvRecharge.setItemAnimator(new DefaultItemAnimator());
        rvRecharge.setAdapter(rechargeAdapter);
    }

    @Override
    public void rechargeListView(RechargeList s) {
        // The first offer arrives here once the list loads; the same field then holds the offer
        // that payMap sends.
        this.mRecharge = s;
        tvSelected.setText(s.getActivityName());
    }

    @Override
    public void message(int what, Object obj) {
        // Other codes are ignored.
        switch (what) {
            // Alipay: the answer's data is the order string; payV2 blocks, so it runs apart.
            case Config.CHARGE: {
                final BaseResponse response = (BaseResponse) obj;
                // The worker hands its result to mHandler rather than touching the UI itself.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(WXEntryActivity.this);
                        Map<String, String> result = alipay.payV2(String.valueOf(response.getData()), true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // mHandler was made on the main thread together with the activity, so
                        // handleMessage runs there.
                        mHandler.sendMessage(msg);
                    }
                }).start();
                break;
            }
            // WeChat: the prepay fields go into the request as the server gave them.
            case Config.CHARGE_PAY: {
                AppPayInfo payInfo = (AppPayInfo) obj;
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = payInfo.getPartnerid();
                req.prepayId = payInfo.getPrepayid();
                req.nonceStr = payInfo.getNoncestr();
                req.timeStamp = payInfo.getTimestamp();
                req.packageValue = payInfo.getPackageX();
                req.sign = payInfo.getSign();
                // sendReq is false when the request cannot be handed to WeChat, for example with
                // no WeChat app installed; the payment's result comes later as an event.
                if (!api.sendReq(req)) {
                    showMessage("无法打开微信支付，请确认已安装微信");
                }
                break;
            }
        }
    }

    /**
     * Brings the Alipay result back to the main thread; only status 9000 is paid.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    rechargeSuccess();
                } else {
                    showMessage("支付失败");
                }
            }
        }
    };

    /**
     * The tag must equal the one the events are posted with; MAIN delivery lets the toast and
     * finish run on the UI thread.
     */
    @Subscriber(tag = "REPORT_DETAIL", mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageSuccessPayEvent event) {
        rechargeSuccess();
    }

    /**
     * A failure leaves the screen open so the user can try again.
     */
    @Subscriber(tag = "REPORT_DETAIL", mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageFailPayEvent event) {
        showMessage("支付失败");
    }

    /**
     * The personal centre reads the account again (isMsg 1) before this screen closes.
     */
    private void rechargeSuccess() {
        showMessage("充值成功");
        // The action name must match the receiver's filter for the refresh to happen.
        Intent intent = new Intent("AD_DOWNLOAD_ACTION");
        intent.putExtra("isMsg", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // Closes the screen after the broadcast is queued.
        killMyself();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // Passes the launching intent so that an answer WeChat opened this screen with is read.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent on the latest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Pay results come through WXPayEntryActivity's events, not here.
     */
    @Override
    public void onResp(BaseResp baseResp) {
    }

    @Override
    protected void onDestroy() {
        // Drops an Alipay result still queued so that none is handled after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
