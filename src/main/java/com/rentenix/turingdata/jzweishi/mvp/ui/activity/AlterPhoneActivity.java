/*
 * Rebinds the user's phone number in two phases that share the same field and buttons. In the
 * first phase the current number from the stored user info is shown as a disabled hint. There the
 * code button requests an SMS code by token, and submit checks it with modifyType "2". After
 * updateText enables the field, the code button checks the typed new number and submit sends that
 * number and the code to modifyMobile. Whether et_phone is enabled is the only state that selects
 * the phase. exit shows a success toast, empties the stored token and opens LoginActivity.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.database.UserHelper;
import com.rentenix.library.database.UserInfoBean;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.library.widget.customview.ClearEditText;
import com.rentenix.library.widget.customview.TimeButton;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerAlterPhoneComponent;
import com.rentenix.turingdata.jzweishi.di.module.AlterPhoneModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterPhonePresenter;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AlterPhoneActivity extends BaseActivity<AlterPhonePresenter> implements AlterPhoneContract.View {


    @BindView(R.id.et_phone)
    public ClearEditText et_phone;
    @BindView(R.id.et_code)
    public ClearEditText et_code;
    @BindView(R.id.tb_code)
    public TimeButton tb_code;
    @BindView(R.id.btn_quick_login)
    public TextView btn_quick_login;

    //verify code
    private String varify_code;

    /**
     * phone and varify_code hold the trimmed texts read on the latest click. modifyMobile and
     * checkSms read varify_code, so they only run after the submit handler has set it.
     */
    private String phone;
    private RxPermissions mRxPermissions;
    private UserInfoBean userInfoBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Created before the component is built and injected, so getRxPermissions already returns
        // it during injection and afterwards.
        mRxPermissions=new RxPermissions(this);
        DaggerAlterPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .alterPhoneModule(new AlterPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_alter_phone, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // The stored mobile is shown only as a hint. The field itself stays empty and disabled,
        // which marks the first phase.
        userInfoBean = UserHelper.init(this).getUserInfoBean();
        //获取验证码
        tb_code.setTextAfter("秒后重发").setTextBefore("获取验证码").setLenght(60 * 1000);
        et_phone.setHint(userInfoBean.getMobile());
        et_phone.setHintTextColor(getResources().getColor(R.color.text_gray));
        et_phone.setEnabled(false);
        map = getMap();
        // Taps within 3 seconds of an accepted tap are dropped, so one tap sends at most one
        // request.
        RxView.clicks(tb_code)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DeviceUtils.hideSoftKeyboard(AlterPhoneActivity.this, tb_code);
                        //是否有网络
                        if (!DeviceUtils.netIsConnected(AlterPhoneActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        phone = et_phone.getText().toString().trim();
                        //改变手机号
                        if (StringUtils.isEmpty(phone) && et_phone.isEnabled()) {
                            // In the first phase the field is disabled and empty, so an empty
                            // number is accepted there. Only an enabled, empty field stops here.
                            showMessage("请输入手机号码");
                            return;
                        }


                        //清空map
                        map.clear();
                        getMap();

                        //是否可以修改
                        if (et_phone.isEnabled()) {
                            // Because the map was cleared above, the sign in this branch covers
                            // only mobile, and in the other branch only token. This branch runs in
                            // the second phase and sends the new number without a token.
                            map.put("mobile", phone);
                            //签名
                            map.put("sign", SignUtil.getSignByOrder(map));
                            mPresenter.checkPhone(map);
                        } else {
                            //请求网络
                            map.put("token", PrefUtils.getString(AlterPhoneActivity.this, "token", null));
                            map.put("sign", SignUtil.getSignByOrder(map));
                            // First phase: a code is requested for the logged-in user, identified
                            // only by the token.
                            mPresenter.getVerify(map);

                        }


                    }
                });
        // For submission the trimmed code must be non-empty and exactly 6 characters. The phone
        // number is checked only when the field is enabled.
        RxView.clicks(btn_quick_login)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DeviceUtils.hideSoftKeyboard(AlterPhoneActivity.this, tb_code);
                        //是否有网络
                        if (!DeviceUtils.netIsConnected(AlterPhoneActivity.this)) {
                            showMessage("请检查网络配置");
                            return;
                        }
                        phone = et_phone.getText().toString().trim();
                        varify_code = et_code.getText().toString().trim();
                        if (StringUtils.isEmpty(varify_code)) {
                            showMessage("请输入验证码");
                            return;
                        }
                        // For example " 12345 " trims to "12345", which has 5 characters and is
                        // rejected here.
                        if (varify_code.length() != 6) {
                            showMessage("请输入正确的验证码");
                            return;
                        }

                        if (et_phone.isEnabled()) {
                            if (StringUtils.isEmpty(phone)) {
                                showMessage("请输入手机号码");
                                return;
                            }
                            // The second phase binds the new number, while the first phase
                            // verifies the code sent to the current number.
                            modifyMobile();
                        } else {
                            checkSms();
                        }


                    }
                });

    }


    /** modify phone number*/
    private void modifyMobile(){
        // Clearing drops entries from any earlier request, so the sign covers exactly token,
        // mobile and smsVeriCode.
        map.clear();
        // A missing token is sent as an empty string here, whereas alterPhone uses null as the
        // default.
        map.put("token", PrefUtils.getString(this, "token", ""));
        map.put("mobile", phone);
        map.put("smsVeriCode", varify_code);
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.modifyMobile(map);
    }

    /** check sms */
    private void checkSms(){
        map.clear();
        map.put("token", PrefUtils.getString(this, "token", ""));
        // modifyType "2" marks this check as belonging to the phone change; the password screen
        // sends "1".
        map.put("modifyType", "2");
        map.put("smsVeriCode", varify_code);
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.checkSms(map);
    }

    @Override
    public void startTime() {
        tb_code.start();
    }

    /**
     * Cancels the countdown, which is the counterpart of startTime. Both are reached only through
     * the view contract.
     */
    @Override
    public void stopTime() {
        tb_code.cancel();
    }

    /**
     * Switches to the second phase. The field is emptied and enabled with a new hint and the
     * submit text changes. The countdown is cancelled and the code field cleared, and focus moves
     * to the number field.
     */
    @Override
    public void updateText() {
        et_phone.setText("");
        et_phone.setHintTextColor(getResources().getColor(R.color.hint_text_gray_2));
        et_phone.setEnabled(true);
        et_phone.setHint("请输入新的手机号");
        btn_quick_login.setText("确认绑定");
        tb_code.cancel();
        et_code.setText("");
        et_phone.requestFocus();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * The stored token is set to an empty string before LoginActivity starts. This activity is not
     * finished here.
     */
    @Override
    public void exit() {
        ToastUtil.showAnimSuccessToast(this,"换绑成功");
        PrefUtils.setString(this,"token","");
        UiUtils.startActivity(LoginActivity.class);
    }

    /**
     * Sends a signed request carrying only the token to the presenter's alterPhone. The map here
     * comes from getMap() instead of being cleared first.
     */
    @Override
    public void alterPhone() {
        map=getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.alterPhone(map);
    }
}
