/*
 * Phone-and-SMS-code login screen. initData wires two throttled click streams: one checks the
 * phone and asks the presenter to check it, and the other checks both phone and code and asks the
 * presenter to log in. Both build the request in the inherited map field and put sign last. The
 * presenter is set through the Dagger component built in setupActivityComponent, and it answers
 * through launchActivity, startTime and stopTime.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerQuickLoginComponent;
import com.rentenix.turingdata.jzweishi.di.module.QuickLoginModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickLoginPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class QuickLoginActivity extends BaseActivity<QuickLoginPresenter> implements QuickLoginContract.View {

    /**
     * Public view fields that QuickLoginActivity_ViewBinding fills and its unbind sets back to
     * null.
     */
    public ClearEditText et_phone;
    public ClearEditText et_code;
    public TimeButton tb_code;
    public TextView btn_quick_login;

    private String phone;
    private String varify_code;
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerQuickLoginComponent.builder()
                .appComponent(appComponent)
                .quickLoginModule(new QuickLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_quick_login, null, false);
    }

    @Override
    protected void initData() {
        // Countdown setup for the code button; 60*1000L is 60000, the same value RegisterActivity
        // passes.
        tb_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60*1000L);
        map = getMap();
        // throttleFirst lets only the first tap in each three-second window through, so rapid taps
        // send one request.
        RxView.clicks(tb_code).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DeviceUtils.hideSoftKeyboard(QuickLoginActivity.this, tb_code);
                if (!DeviceUtils.netIsConnected(QuickLoginActivity.this)) {
                    showMessage("请检查网络配置");
                    return;
                }
                phone = et_phone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号码");
                    return;
                }
                if (!StringUtils.checkPhone(phone)) {
                    showMessage("请输入正确的手机号码");
                    return;
                }
                // sign is put after mobile, so SignUtil works over the entries already in the map.
                map.put("mobile", phone);
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.checkPhone(map);
            }
        });

        RxView.clicks(btn_quick_login).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DeviceUtils.hideSoftKeyboard(QuickLoginActivity.this, btn_quick_login);
                if (!DeviceUtils.netIsConnected(QuickLoginActivity.this)) {
                    showMessage("请检查网络配置");
                    return;
                }
                varify_code = et_code.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                // Cleared before validation, so even a rejected attempt leaves the map empty for
                // the next request.
                map.clear();
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号码");
                    return;
                }
                if (!StringUtils.checkPhone(phone)) {
                    showMessage("请输入正确的手机号码");
                    return;
                }
                if (StringUtils.isEmpty(varify_code)) {
                    showMessage("请输入验证码");
                    return;
                }
                // Codes must be exactly six characters after trimming; "12345" or "1234567" are
                // refused.
                if (varify_code.length() != 6) {
                    showMessage("请输入正确的验证码");
                    return;
                }
                map.put("acctNo", phone);
                // loginType is fixed at "F" for this SMS-code login and sent with the phone as
                // acctNo.
                map.put("loginType", "F");
                map.put("smsVeriCode", varify_code);
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.requestLogin(map);

            }
        });
    }

    @Override
    public void launchActivity(Class clazz) {
        // A null class opens MainActivity with isNotAdd set to 1; any other class is started
        // through UiUtils. Unlike RegisterActivity, this screen does not finish itself.
        if(clazz==null){
            bundle = new Bundle();
            bundle.putInt("isNotAdd", 1);
            ActivityHelper.init(this).startActivity(MainActivity.class, bundle);
        }else{
            UiUtils.startActivity(clazz);
        }
    }

    /**
     * Contract hook that starts tb_code's countdown; stopTime below cancels it.
     */
    @Override
    public void startTime() {
        tb_code.start();
    }

    @Override
    public void stopTime() {
        tb_code.cancel();
    }


}
