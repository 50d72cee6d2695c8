/*
 * Registration screen. initData wires throttled clicks that open the user agreement and privacy
 * pages, request an SMS code after checking the phone, and validate the full form before asking
 * the presenter to register. Each request is built in the shared map field, refreshed from getMap,
 * with sign added last. A checkbox toggles whether the password is shown. The presenter is
 * injected through the component built in setupActivityComponent and answers through
 * launchActivity, startTime and stopTime.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.rentenix.turingdata.jzweishi.di.component.DaggerRegisterComponent;
import com.rentenix.turingdata.jzweishi.di.module.RegisterModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.RegisterContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.RegisterPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * Latest values read from the inputs; each click handler reads them again before use.
     */
    private String phone;
    private String verification_code;
    private String password;
    private String inviteCode;
    /**
     * initData dereferences each of these views, so they must be bound before it runs.
     */
    ClearEditText et_phone;
    ClearEditText et_code;
    ClearEditText et_password;
    TimeButton tb_code;
    TextView btn_register;
    ClearEditText etInviteCode;
    TextView tvAgreement;
    public CheckBox checkBox;
    CheckBox eye_checkbox;
    public TextView tv_agreement_privacy;
    /**
     * Reused for every navigation; each click makes a new Bundle, so earlier extras do not carry
     * over.
     */
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_register, null, false);
    }

    @Override
    protected void initData() {
        // Same countdown value as QuickLoginActivity's 60*1000L.
        tb_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60000);
        map = getMap();
        phone = et_phone.getText().toString().trim();

        // Both agreement links open AgreementActivity with isNotAdd 0 and a title string; the
        // three-second throttle stops a double tap from opening two copies.
        RxView.clicks(tvAgreement).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                bundle.putString("title","《自证查用户协议》");
                ActivityHelper.init(RegisterActivity.this).startActivity(AgreementActivity.class, bundle);
            }
        });
        RxView.clicks(tv_agreement_privacy).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                bundle.putString("title","《自证查隐私政策》");
                ActivityHelper.init(RegisterActivity.this).startActivity(AgreementActivity.class, bundle);
            }
        });
        // Code request: hides the keyboard, needs a network connection and a phone that passes
        // checkPhone, then signs and sends the mobile number.
        RxView.clicks(tb_code).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DeviceUtils.hideSoftKeyboard(RegisterActivity.this, tb_code);
                if (!DeviceUtils.netIsConnected(RegisterActivity.this)) {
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
                // Clearing drops entries left from earlier use, so only the mobile number is
                // signed and sent.
                map.clear();
                map = getMap();
                map.put("mobile", phone);
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.checkPhone(map);
            }
        });
        // Registration submit: the first failing check shows its message and stops, in the order
        // phone, password, code, invite code, agreement checkbox.
        RxView.clicks(btn_register).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DeviceUtils.hideSoftKeyboard(RegisterActivity.this, btn_register);
                if (!DeviceUtils.netIsConnected(RegisterActivity.this)) {
                    showMessage("请检查网络配置");
                    return;
                }
                // All four fields are re-read on each tap, so edits made since the last attempt
                // are used.
                verification_code = et_code.getText().toString().trim();
                password = et_password.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                inviteCode = etInviteCode.getText().toString().trim();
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
                // A password holding a Chinese character is refused.
                if(StringUtils.isContainChinese(password)){
                    showMessage("您输入的密码包含非法字符");
                    return;
                }
                // Six characters is the minimum that passes: "abc12" (5) is refused, "abc123" (6)
                // is accepted.
                if (password.length() < 6) {
                    showMessage("请输入大于6位数以上的密码");
                    return;
                }
                if (StringUtils.isEmpty(verification_code)) {
                    showMessage("请输入验证码");
                    return;
                }
                if (verification_code.length() != 6) {
                    showMessage("请输入正确的验证码");
                    return;
                }
                // The invite code is optional: empty passes, otherwise it must be exactly five
                // characters, so "AB12" is refused.
                if (inviteCode.length() != 0 && inviteCode.length() != 5) {
                    showMessage("请输入正确的邀请码");
                    return;
                }
                // checkBox is the agreement consent box; registration is blocked until it is
                // ticked.
                if(!checkBox.isChecked()){
                    showMessage("请同意并确认《自证查用户协议》");
                    return;
                }
                // Cleared and refreshed from getMap so no key from the code request, such as its
                // sign, is carried into this one.
                map.clear();
                map = getMap();
                map.put("smsVeriCode", verification_code);
                map.put("loginPass", password);
                map.put("mobile", phone);
                // inviteCode is only sent when one was typed, so an empty code never appears in
                // the signed map.
                if(inviteCode.length() != 0){
                    map.put("inviteCode", StringUtils.trimToEmpty(etInviteCode.getText().toString().trim()));
                }
                // sign is put after all other entries, so it is computed from the map as filled so
                // far, including smsVeriCode, loginPass, mobile and any inviteCode.
                map.put("sign", SignUtil.getSignByOrder(map));
                mPresenter.reguestRegister(map);
            }
        });
        // Toggles the password field between visible and masked input types.
        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // 显示内容
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable_one = et_password.getText();
                    // After the type change the cursor is placed after the last character, e.g. at
                    // 8 for an eight-character password, so typing continues at the end.
                    Selection.setSelection(etable_one, etable_one.length());
                } else {
                    // 隐藏内容
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable_one = et_password.getText();
                    Selection.setSelection(etable_one, etable_one.length());
                }
            }
        });
    }

    @Override
    public void launchActivity(Class clazz) {
        // A null class opens MainActivity with isNotAdd 0 and finishes this screen, so Back does
        // not return to it; any other class is started through UiUtils.
        if (clazz == null) {
            bundle = new Bundle();
            bundle.putInt("isNotAdd", 0);
            ActivityHelper.init(this).startActivity(MainActivity.class, bundle);
            finish();
        } else {
            UiUtils.startActivity(clazz);
        }
    }

    /**
     * Contract hooks that start and cancel tb_code's countdown.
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
