package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerLoginComponent;
import com.rentenix.turingdata.jzweishi.di.module.LoginModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.LoginContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LoginPresenter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Login by phone and password (loginType "N"); on success the presenter stores the token and
 * opens the main screen. Links to sign-up, quick login by SMS code and password reset.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private ClearEditText etPhone;
    private ClearEditText etPassword;
    private TextView btnLogin;
    private TextView tvRegister;
    private TextView tvQuickLogin;
    private TextView tvForgetPassword;

    private RxPermissions mRxPermissions;
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Made before injection so the presenter can ask for it through getRxPermissions().
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
        etPhone = view.findViewById(R.id.et_phone);
        etPassword = view.findViewById(R.id.et_password);
        btnLogin = view.findViewById(R.id.btn_login);
        tvRegister = view.findViewById(R.id.tv_register);
        tvQuickLogin = view.findViewById(R.id.tv_quick_login);
        tvForgetPassword = view.findViewById(R.id.tv_forget_password);
        return view;
    }

    @Override
    protected void initData() {
        // throttleFirst drops further taps for 3 seconds, so a double tap sends one login.
        RxView.clicks(btnLogin).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DeviceUtils.hideSoftKeyboard(LoginActivity.this, btnLogin);
                if (!DeviceUtils.netIsConnected(LoginActivity.this)) {
                    showMessage("请检查网络配置");
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号码");
                    return;
                }
                if (!StringUtils.checkPhone(phone)) {
                    showMessage("请输入正确的手机号码");
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    showMessage("请输入密码");
                    return;
                }
                map = getMap();
                map.put("loginType", "N");
                map.put("acctNo", phone);
                map.put("loginPass", password);
                // The sign covers every entry already in the map, so it goes in last.
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.requestLogin(map);
            }
        });
        RxView.clicks(tvRegister).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                open(RegisterActivity.class);
            }
        });
        RxView.clicks(tvQuickLogin).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                open(QuickLoginActivity.class);
            }
        });
        RxView.clicks(tvForgetPassword).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                open(ForgetPasswordActivity.class);
            }
        });
    }

    @Override
    public void launchActivity(Class clazz) {
        // The main screen gets a bundle, as the other login screens give it: the home tab's
        // sample report hands that intent on and loads only when it carries one.
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(this).startActivity(clazz, bundle);
    }

    private void open(Class<?> cls) {
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 0);
        ActivityHelper.init(this).startActivity(cls, bundle);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
