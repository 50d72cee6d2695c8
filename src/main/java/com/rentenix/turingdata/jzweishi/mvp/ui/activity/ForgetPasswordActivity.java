/*
 * Lets a user reset a forgotten password with a phone number and an SMS code. initData sets up the
 * code button, the submit button and the show-password checkbox. Both buttons check the network
 * and validate the form, fill the shared map, add a sign that SignUtil.getSignByOrder computes
 * over it, and hand the map to the presenter. The presenter's results come back through startTime,
 * stopTime and launchActivity, which run the countdown and leave this screen. The map is taken
 * from getMap in initData, and both click handlers write into it.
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
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerForgetPasswordComponent;
import com.rentenix.turingdata.jzweishi.di.module.ForgetPasswordModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ForgetPasswordPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

/**
 * 描述：忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    @BindView(R.id.et_phone)
    ClearEditText et_phone;

    @BindView(R.id.et_password)
    ClearEditText et_password;

    @BindView(R.id.tb_code)
    TimeButton tb_code;

    @BindView(R.id.btn_register)
    TextView btn_register;

    @BindView(R.id.et_code)
    ClearEditText et_code;

    @BindView(R.id.eye_checkbox)
    public CheckBox eye_checkbox;

    /**
     * Extras for the next screen; a new Bundle is made on every launchActivity call.
     */
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity passed to the module and injects into it, which
        // sets mPresenter; both click handlers call mPresenter, so this must happen before any
        // click.
        DaggerForgetPasswordComponent.builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // view goes.
        return LayoutInflater.from(this).inflate(R.layout.activity_retrieve_password, null, false);
    }

    @Override
    protected void initData() {
        // Sets the button text before and during the countdown and a 60000 ms (60 second) length;
        // startTime starts this countdown.
        tb_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60000L);
        // Both click handlers write into this map, so it must be set before either subscription
        // can fire.
        map = getMap();
        RxView.clicks(tb_code)
                // 3秒钟内只允许点击1次
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DeviceUtils.hideSoftKeyboard(ForgetPasswordActivity.this, tb_code);
                        // The offline check comes before any field check, so with no network the
                        // user sees only the network message, even if the fields are empty.
                        if (!DeviceUtils.netIsConnected(ForgetPasswordActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }

                        String phone = et_phone.getText().toString().trim();
                        if (StringUtils.isEmpty(phone)) {
                            showMessage("请输入手机号码");
                        } else if (!StringUtils.checkPhone(phone)) {
                            showMessage("请输入正确的手机号码");
                        } else {
                            //发送获取验证码请求
                            map.put("mobile", phone);
                            // The sign is computed over the map's current entries before "sign"
                            // itself is put in.
                            map.put("sign", SignUtil.getSignByOrder(map));
                            // Only the phone is sent here; the countdown does not start in this
                            // handler, since startTime runs it.
                            mPresenter.checkPhone(map);

                        }
                    }
                });

        // 3秒钟内只允许点击1次
        RxView.clicks(btn_register)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DeviceUtils.hideSoftKeyboard(ForgetPasswordActivity.this, tb_code);
                        if (!DeviceUtils.netIsConnected(ForgetPasswordActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }

                        final String phone = et_phone.getText().toString().trim();
                        String code = et_code.getText().toString().trim();
                        String password = et_password.getText().toString().trim();

                        // The checks run in order and only the first failure is shown. For
                        // example, a valid phone with code "12345" gets the code message even if
                        // the password is empty.
                        if (StringUtils.isEmpty(phone)) {
                            showMessage("请输入手机号码");
                        } else if (!StringUtils.checkPhone(phone)) {
                            showMessage("请输入正确的手机号码");
                        } else if (StringUtils.isEmpty(code)) {
                            showMessage("请输入验证码");
                        } else if (code.length() != 6) {
                            showMessage("请输入正确的验证码");
                        } else if (StringUtils.isEmpty(password)) {
                            showMessage("请输入密码");
                        } else if (StringUtils.isContainChinese(password)) {
                            showMessage("您输入的密码包含非法字符");
                        } else if (password.length() < 6) {
                            showMessage("请输入大于6位数以上的密码");
                        } else {
                            //进行找回密码操作
                            map.clear();
                            map.put("mobile", phone);
                            map.put("newLoginPass", password);
                            map.put("smsVeriCode", code);
                            map.put("sign", SignUtil.getSignByOrder(map));
                            mPresenter.requestForgetPassword(map);

                        }
                    }
                });

        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked and unchecked switch et_password between two input types; after each
                // switch the cursor is put back at the end of the text.
                if (isChecked) {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = et_password.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = et_password.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
    }

    @Override
    public void launchActivity(Class cls) {
        // Passes isNotAdd=1 to the started activity, then calls killMyself.
        bundle = new Bundle();
        bundle.putInt("isNotAdd", 1);
        ActivityHelper.init(this).startActivity(cls, bundle);
        killMyself();
    }

    @Override
    public void startTime() {
        // Runs the countdown configured in initData.
        tb_code.start();
    }

    @Override
    public void stopTime() {
        // Cancels the countdown running on tb_code.
        tb_code.cancel();
    }
}
