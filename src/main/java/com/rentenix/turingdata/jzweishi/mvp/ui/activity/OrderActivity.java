/*
 * Shows the template passed under the intent key "TplListBean" (its name, item labels in a
 * three-column grid and charge amount) and turns a confirmed button tap into a signed request map.
 * When the stored CREDITBIZMODE preference is "1", the auth type chosen on a result-returning
 * screen decides the path: offline opens another screen, while online offers Alipay, WeChat or
 * balance. Alipay and WeChat first go through payInfo and the presenter's submitForm; replies come
 * back through message() as an Alipay order string or WeChat prepay fields. A successful Alipay
 * result or a REPORT_DETAIL success event leads to launchSampleActivity. Any other mode sends the
 * map straight to quickQueryReport, and the map is kept in a field so the pay callbacks reuse what
 * the confirm tap built.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.BaseApplication;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PayResult;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.PayInfoDialog;
import com.rentenix.library.widget.customview.PromptDialog;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageFailPayEvent;
import com.rentenix.turingdata.jzweishi.app.errorhandle.MessageSuccessPayEvent;
import com.rentenix.turingdata.jzweishi.di.component.DaggerOrderComponent;
import com.rentenix.turingdata.jzweishi.di.module.OrderModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.OrderPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.LabelItemAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.OrderAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.functions.Action1;

import timber.log.Timber;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View, IWXAPIEventHandler {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    // Builds the order component from the app-wide component and this view, then injects this
    // activity, which fills mPresenter through the members injector before initData calls the
    // presenter.
    DaggerOrderComponent
        .builder()
        .appComponent(appComponent)
        .orderModule(new OrderModule(this))
        .build()
        .inject(this);
    }

    @BindView(R.id.rv_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycle_detail)
    RecyclerView recycleDetail;
    @BindView(R.id.bt_selection)
    TextView btSelection;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.auth_type)
    TextView authType;
    /**
     * Template read in initData; its inputs supply the values copied into the request map on each
     * confirm, and the whole object is forwarded to the offline auth screen.
     */
    TemplateInfo.TplListBean tplListBean;
    /**
     * Payment channel sent as payChnl: 1 Alipay, 2 WeChat, 3 balance; the pay dialog sets it just
     * before payInfo or queryReport runs, so it must be assigned first.
     */
    private int type = 1;
    /**
     * Kept in a field so the yes listener can dismiss it; each toDialog call replaces the previous
     * dialog.
     */
    private SelfDialog selfDialog;


    @Override
    protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_order, null, false);
    }

    @Override
    protected void initData() {
        // Runs first so api is created and registered before any WeChat prepay reply reaches
        // message().
        regToWx();
        // The caller must put the template under this key, since every later step in this method
        // dereferences it.
        tplListBean = (TemplateInfo.TplListBean) getIntent().getSerializableExtra("TplListBean");
        mPresenter.addInputs(tplListBean.getInputs());
        // A missing preference reads as "", so only an explicit "1" gives the SMS-authorisation
        // text; anything else takes the quick-select wording and path.
        if (String.valueOf(1).equals(PrefUtils.getString(OrderActivity.this, "CREDITBIZMODE", ""))) {
            textConfirm.setText("请再次确认信息填写的准确性，确认无误后发送短信完成授权");
            btSelection.setText(getString(R.string.order_button));
        }else {
            textConfirm.setText("请确认以上信息无误");
            btSelection.setText(getString(R.string.order_button_quick_select));
        }
        tvVersion.setText(tplListBean.getTplName());
        // Labels are the item names in list order, one grid cell each.
        LabelItemAdapter itemAdapter = new LabelItemAdapter(getItemName(tplListBean.getItems(), tplListBean.getChildrenTemplate()));
        recycleDetail.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 3));
        recycleDetail.setHasFixedSize(true);
        recycleDetail.setItemAnimator(new DefaultItemAnimator());
        recycleDetail.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        // The amount is inserted as text, e.g. a charge of 9.9 shows "￥ 9.9".
        tvMoney.setText(String.format("￥ %s",tplListBean.getChargeAmt()));
        // throttleFirst drops any tap within 2 seconds of an accepted one, so a quick double tap
        // opens only one confirm dialog.
        RxView.clicks(btSelection).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void avoid) {
                PromptDialog dialog = new PromptDialog(OrderActivity.this);
                dialog.setYesOnclickListener(new PromptDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                        // The map field is rebuilt on every confirm, so values from an earlier
                        // attempt do not carry over; payInfo later reads this same field.
                        map = getMap();
                        // Each input value is trimmed (null becomes "") and stored under its
                        // ioCode; if two inputs share an ioCode, the later one wins.
                        for (int i = 0; i < tplListBean.getInputs().size(); i++) {
                            String trimToEmpty = StringUtils.trimToEmpty(tplListBean.getInputs().get(i).getIoValue());
                            String ioCode = tplListBean.getInputs().get(i).getIoCode();
                            map.put(ioCode, trimToEmpty);
                        }
                        // Removed after the inputs are copied, so an input with ioCode "idNo" is
                        // never sent; the fixed keys added next would overwrite any input of the
                        // same name.
                        map.remove("idNo");
                        // The token defaults to null when none is stored.
                        map.put("token",PrefUtils.getString(OrderActivity.this, "token", null));
                        map.put("tplId", tplListBean.getTplId());
                        map.put("isStepAppendInfo", "1");
                        if (String.valueOf(1).equals(PrefUtils.getString(OrderActivity.this, "CREDITBIZMODE", ""))){
                            // The auth choice is read back from the label text that
                            // onActivityResult sets, so the label string and this comparison must
                            // stay in step.
                            if (authType.getText().toString().equals(getString(R.string.auth_offline))) {//线下授权
                                Bundle bundle = new Bundle();
                                bundle.putInt("isNotAdd", 1);
                                bundle.putSerializable("AUTH", tplListBean);
                                // The offline path sends no request here; it hands the template on
                                // with isNotAdd set to 1.
                                ActivityHelper.init(OrderActivity.this).startActivity(AuthOfflineActivity.class, bundle);
                            } else {
                                // authType is added before signing so it is covered by the sign;
                                // any entry put after this line would not be.
                                map.put("authType", "2");
                                map.put("sign", SignUtil.getSignByOrder(map));
                                PayInfoDialog infoDialog = new PayInfoDialog(OrderActivity.this);
                                infoDialog.setOnClickItemListener(new PayInfoDialog.OnClickItemListener() {
                                    @Override
                                    public void onAliPay() {
                                        type = 1;
                                        // type is set first because payInfo copies it into
                                        // payChnl.
                                        payInfo();
                                    }

                                    @Override
                                    public void onWxPay() {
                                        type = 2;
                                        payInfo();
                                    }

                                    @Override
                                    public void onBalance() {
                                        type = 3;
                                        // Balance payment skips submitForm and sends the signed
                                        // order map on its own.
                                        mPresenter.queryReport(map);
                                    }
                                });
                                infoDialog.show();
                            }
                        }else {//策略调用
                            // The quick path signs the map without an authType entry.
                            map.put("sign", SignUtil.getSignByOrder(map));
                            mPresenter.quickQueryReport(map);
                        }

                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Builds device and channel details into a second map and sends it together with the signed
     * order map, which must already have been filled by the confirm tap.
     */
    private void payInfo() {
        Map<String, String> payMap = new HashMap<>();
        payMap.put("chnlId", "1");//渠道ID
        payMap.put("terType", "6");//终端类型
        // For example, version code 12 gives "Android 12".
        payMap.put("terVer", "Android " + DeviceUtils.getVersionCode(getApplication()));//终端详细型号
        payMap.put("devId", DeviceUtils.getIMEI(getApplication()));//设备ID
        payMap.put("devName", Build.BRAND);//设备名称
        payMap.put("osVer", DeviceUtils.getVersionName(getApplication()));//操作系统版本
        payMap.put("devMode", Build.MODEL);//设备型号
        payMap.put("token", PrefUtils.getString(OrderActivity.this, "token", null));//用户token
        payMap.put("payChnl", String.valueOf(type));//支付渠道  1支付宝 2微信 3余额 ，默认为1
        mPresenter.submitForm(map, payMap);
    }


    /**
     * Returns the item names in list order; an empty list gives an empty result.
     */
    private ArrayList<String> getItemName(List<TemplateInfo.TplListBean.ItemsBean> list, String childrenTemplate) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getItemName());
        }
        return arrayList;
    }


    @Override
    public void setAdapter(OrderAdapter orderAdapter) {
    // The adapter is set first; configRecycleView then adds a vertical linear layout, fixed size
    // and the default animator.
    mRecyclerView.setAdapter(orderAdapter);
    configRecycleView(mRecyclerView, new LinearLayoutManager(this));
    }

    @Override
    public void launchSampleActivity() {
        // The incoming intent is reused as the broadcast, with its action changed and isMsg 1
        // added; a local broadcast reaches only receivers in this app process.
        getIntent().setAction("AD_DOWNLOAD_ACTION");
        getIntent().putExtra("isMsg", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(getIntent());
        Bundle bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        // The authorised screen opens with isNotAdd 0, and this activity finishes so Back does not
        // return to the order page.
        ActivityHelper.init(this).startActivity(AuthorizedActivity.class, bundle);
        killMyself();
    }


    @OnClick(R.id.select_auth)
    public void onClick(View view) {
        // The current label is passed as AUTH so the selection screen receives the present choice.
        Bundle bundle = new Bundle();
        bundle.putString("AUTH", authType.getText().toString());
        // AUTH is the request code; the result is told apart only by resultCode AUTH_OFFLINE or
        // AUTH_ONLINE, and requestCode is not checked.
        ActivityHelper.init(this).startActivityForResult(AuthSelectActivity.class, bundle, Config.AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the label and button text unchanged.
        if (resultCode == Config.AUTH_OFFLINE) {//接收返回的值进行处理
            authType.setText(getString(R.string.auth_offline));
            btSelection.setText(getString(R.string.confirm_next));
        } else if (resultCode == Config.AUTH_ONLINE) {
            authType.setText(getString(R.string.auth_online));
            btSelection.setText(getString(R.string.order_button));
        }
    }


    private void configRecycleView(RecyclerView configVertical, RecyclerView.LayoutManager layoutManager) {
        configVertical.setLayoutManager(layoutManager);
        configVertical.setHasFixedSize(true);
        configVertical.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void toDialog(String log) {
        // A null log shows as an empty message; the no button has an empty label and does nothing.
        selfDialog = new SelfDialog(OrderActivity.this);
        selfDialog.setMessage(StringUtils.trimToEmpty(log));
        selfDialog.setYesOnclickListener(getResources().getString(R.string.yes), new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("", new SelfDialog.onNoOnclickListener() {
        @Override
        public void onNoClick() {
        }
        });
        selfDialog.show();
    }

    /**
     * Both subscribers share the REPORT_DETAIL tag and are told apart by event type; MAIN delivery
     * lets them touch views and start activities.
     */
    @Subscriber(tag = "REPORT_DETAIL", mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageSuccessPayEvent event) {
        if (null != event) {
            launchSampleActivity();
        }
    }

    @Subscriber(tag = "REPORT_DETAIL", mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageFailPayEvent event) {
        if (null != event) {
            showMessage("支付失败");
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * The handler is created while the activity is constructed, so it runs on the main thread and
     * carries the Alipay result from the pay thread back to the UI.
     */
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000", including pending ones, is reported as a
                    // failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        launchSampleActivity();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void regToWx() {
        // checkSignature is true; handleIntent routes any WeChat callback in the launching intent
        // to onReq and onResp.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.handleIntent(getIntent(), this);
        // 将该app注册到微信
        api.registerApp(APP_ID);
    }
    @Override
    public void message(int key, Object value) {
        // Keys other than CHARGE and CHARGE_PAY are ignored.
        switch (key) {
            // CHARGE carries an Alipay order string in the response data; payV2 blocks until the user
            // finishes, so it runs on a new thread.
            case Config.CHARGE: {
                final BaseResponse resuletInfo = (BaseResponse) value;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderActivity.this);
                        // The second argument shows Alipay's loading indicator; the raw result map
                        // is logged, then passed to mHandler.
                        Map<String, String> result = alipay.payV2(resuletInfo.getData().toString(), true);
                        Timber.tag("响应结果").w(result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            }
            // CHARGE_PAY carries WeChat prepay fields that are copied unchanged into the request; the
            // sign must match them as the server issued them.
            case Config.CHARGE_PAY: {
                AppPayInfo payInfo = (AppPayInfo) value;
                Timber.tag("响应结果").w(payInfo.toString());
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = payInfo.getPartnerid();
                req.prepayId = payInfo.getPrepayid();
                req.nonceStr = payInfo.getNoncestr();
                req.timeStamp = payInfo.getTimestamp();
                req.packageValue = payInfo.getPackageX();
                req.sign = payInfo.getSign();
                Timber.tag("开始调用支付接口").w(req.toString());
                api.sendReq(req);
                break;
            }
        }
    }
    /**
     * Set in regToWx and used by message() to send the WeChat pay request.
     */
    private IWXAPI api;
    /**
     * Used for createWXAPI, registerApp and req.appId alike, so all three stay the same value.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
