/*
 * Shows the account balance and opens the recharge and recharge-record screens. Both buttons are
 * click streams throttled to the first click in each 2-second window, and each builds a new bundle
 * with isNotAdd set to 0 before starting its screen. onResume, when the device is online, sends a
 * token-and-sign request to the presenter, which answers through setAccountMoney; offline it only
 * shows a message and the last shown balance stays.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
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
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerAccountBalanceComponent;
import com.rentenix.turingdata.jzweishi.di.module.AccountBalanceModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AccountBalancePresenter;

import net.sourceforge.simcpux.wxapi.WXEntryActivity;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * The account balance, read from the server each time the screen shows (so a recharge made
 * meanwhile shows at once), with the way to recharge and to the recharge records.
 */
public class AccountBalanceActivity extends BaseActivity<AccountBalancePresenter> implements AccountBalanceContract.View {

    private TextView tvMoney;
    private TextView btnRecharge;
    private TextView tvRechargeRecords;
    /**
     * Rebuilt on every click, so the two buttons never share a bundle's contents.
     */
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects the presenter
        // into it.
        DaggerAccountBalanceComponent.builder().appComponent(appComponent).accountBalanceModule(new AccountBalanceModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_account_balance, null, false);
        tvMoney = view.findViewById(R.id.tv_money);
        btnRecharge = view.findViewById(R.id.btn_recharge);
        tvRechargeRecords = view.findViewById(R.id.tv_recharge_records);
        return view;
    }

    @Override
    protected void initData() {
        // throttleFirst passes only the first click of each 2-second window, so a quick double tap
        // opens one recharge screen.
        RxView.clicks(btnRecharge).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                Intent intent = new Intent(AccountBalanceActivity.this, WXEntryActivity.class);
                // This screen gets the bundle as an intent extra under the key "bundle", while the
                // records screen is started through ActivityHelper with the bundle itself.
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });
        RxView.clicks(tvRechargeRecords).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                bundle = new Bundle();
                bundle.putInt("isNotAdd", 0);
                ActivityHelper.init(AccountBalanceActivity.this).startActivity(TransactionActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DeviceUtils.netIsConnected(this)) {
            map = getMap();
            // With no stored token the map holds null under "token".
            map.put("token", PrefUtils.getString(this, "token", null));
            // The sign covers every entry already in the map, so it goes in last.
            map.put("sign", SignUtil.getSignByOrder(map));
            mPresenter.getAccountCenter(map);
        } else {
            showMessage(getResources().getString(R.string.net_message));
        }
    }

    @Override
    public void setAccountMoney(String money) {
        // The server's string is formatted by StringUtils.formatDigital and prefixed with the
        // full-width yuan sign.
        tvMoney.setText("￥" + StringUtils.formatDigital(money));
    }
}
