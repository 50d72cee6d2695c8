/*
 * Lets a logged-in user change the login password through two throttled click streams and the view
 * callbacks the presenter can call. The code button checks the network and the old password, then
 * asks the presenter for an SMS code. The submit button validates the old password, the code and
 * the new password, then asks the presenter to check the code. The countdown starts in startTime,
 * and the old and new passwords are sent in updatePwd. Every request is built in the shared map
 * from getMap(), with the stored token, and is signed last. Two checkboxes switch the old or new
 * password between masked and clear text.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerAlterLoginPasswordComponent;
import com.rentenix.turingdata.jzweishi.di.module.AlterLoginPasswordModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterLoginPasswordPresenter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AlterLoginPasswordActivity extends BaseActivity<AlterLoginPasswordPresenter> implements AlterLoginPasswordContract.View {


    /**
     * Bound to the view with id et_phone but holds the old password. Every old-password check and
     * the loginPass entry read it.
     */
    @BindView(R.id.et_phone)
    ClearEditText old_password;
    @BindView(R.id.et_password)
    ClearEditText et_password;
    @BindView(R.id.tb_code)
    TimeButton tb_code;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.et_code)
    ClearEditText et_code;
    /**
     * Shows or hides the new password in et_password. eye_checkbox2 does the same for
     * old_password.
     */
    @BindView(R.id.eye_checkbox)
    public CheckBox eye_checkbox;
    @BindView(R.id.eye_checkbox2)
    public CheckBox eye_checkbox2;

    /**
     * Builds the component with this activity as the module argument and injects it. This sets
     * mPresenter, which every click handler and callback below calls.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAlterLoginPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .alterLoginPasswordModule(new AlterLoginPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with no parent and not attached, so the returned root is placed by the caller.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_alter_login_password, null, false);
        return view;
    }

    @Override
    protected void initData() {
        //获取验证码
        tb_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60 * 1000);
        // throttleFirst lets the first tap through and drops further taps for the next 3 seconds,
        // so a double tap sends one request.
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //是否有网络
                        if (!DeviceUtils.netIsConnected(AlterLoginPasswordActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        //原始密码是否为空
                        if (TextUtils.isEmpty(old_password.getText().toString())) {
                            showMessage("请输入原始密码!");
                            return;
                       }
                        //原始密码是否合法
                        if (old_password.getText().toString().length() < 6) {
                            // A 5-character old password such as "abc12" stops here, while 6 or
                            // more passes. The new password and the code are not checked before a
                            // code is requested.
                            showMessage("请输入6位以上的密码!");
                            return;
                        }


                        //请求网络
                    map = getMap();
                    // The token is read from preferences with null as the default, so a missing
                    // token goes into the map as null.
                    map.put("token", PrefUtils.getString(AlterLoginPasswordActivity.this, "token", null));
                    // The sign is computed from the map as it stands, so it must be added after
                    // every other entry. Anything put later would not be covered by it.
                    map.put("sign", SignUtil.getSignByOrder(map));
                    // Only the request is made here. The countdown is started separately, in
                    // startTime.
                    mPresenter.getVerify(map);

                    }
                });

        // The submit checks run in a fixed order and stop at the first failure, each with its own
        // message. The order is network, old password present, code present and exactly 6
        // characters, new password present, the character check, then both password lengths.
        RxView.clicks(btn_register)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //是否有网络
                        if (!DeviceUtils.netIsConnected(AlterLoginPasswordActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        //原始密码是否为空
                        if (TextUtils.isEmpty(old_password.getText().toString())) {
                            showMessage("请输入原始密码!");
                            return;
                        }
                        //验证码是否为空
                        if (TextUtils.isEmpty(et_code.getText().toString())) {
                            showMessage("请输入验证码!");
                            return;
                        }
                        // Exactly 6 characters are required, so "12345" and "1234567" get the same
                        // message.
                        if (et_code.getText().toString().length() != 6) {
                            showMessage("请输入正确的验证码");
                            return;
                        }
                        //密码是否为空
                        if (TextUtils.isEmpty(et_password.getText().toString())) {
                            showMessage("请输入新密码!");
                            return;
                        }

                        //密码是否合法
                        if (StringUtils.isContainChinese(et_password.getText().toString())) {
                            showMessage("您输入的密码包含非法字符");
                            return;
                        }
                        //原始密码是否合法
                        if (old_password.getText().toString().length() < 6) {
                            showMessage("请输入6位以上的密码!");
                            return;
                        }
                        //密码是否合法
                        if (et_password.getText().toString().length() < 6) {
                            // "pass1" (5 characters) is rejected, while "pass12" passes. The same
                            // minimum applies to the old password just above.
                            showMessage("请输入6位以上的密码!");
                            return;
                        }

                        //请求网络
                        map = getMap();
                        // modifyType "1" goes with checkCode. Only the SMS code and token are sent
                        // at this step; the passwords follow in updatePwd.
                        map.put("modifyType", "1");
                        map.put("smsVeriCode", et_code.getText().toString());
                        map.put("token", PrefUtils.getString(AlterLoginPasswordActivity.this, "token", null));
                        map.put("sign", SignUtil.getSignByOrder(map));
                        mPresenter.checkCode(map);

                    }
                });

        // After each input-type change the cursor is moved to the end of the current text, so
        // typing continues after what is already entered.
        eye_checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows old_password in clear text. Unchecked restores the text class with
                // the password variation, which masks it again.
                if (b) {

                    //显示明文
                    old_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    //让光标在最后面，
                    Editable etable = old_password.getText();
                    Selection.setSelection(etable, etable.length());

                } else {

                    //隐藏密码
                    old_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    //让光标在最后面，
                    Editable etable = old_password.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });

        // Same toggle as above, applied to et_password.
        eye_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    //显示明文
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    //让光标在最后面，
                    Editable etable = et_password.getText();
                    Selection.setSelection(etable, etable.length());

                } else {

                    //隐藏密码
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    //让光标在最后面，
                    Editable etable = et_password.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });


    }

    /**
     * Closes this screen. It is reached only through the view contract, since nothing in this
     * class calls it.
     */
    @Override
    public void killMyself() {
         finish();
    }

    /**
     * Starts the tb_code countdown. Nothing in this class calls it, so the countdown begins only
     * when it is invoked through the view contract.
     */
    @Override
    public void startTime() {
        tb_code.start();
    }


    /**
     * Second request of the flow: it stops the countdown, then sends the old and new passwords as
     * loginPass and newLoginPass with the token. The field texts are read at call time, so any
     * edits made after the code check are what gets sent.
     */
    @Override
    public void updatePwd() {
        tb_code.cancel();
        map = getMap();
        map.put("loginPass", old_password.getText().toString());
        map.put("newLoginPass", et_password.getText().toString());

        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.mdiodifypwd(map);



    }
}
