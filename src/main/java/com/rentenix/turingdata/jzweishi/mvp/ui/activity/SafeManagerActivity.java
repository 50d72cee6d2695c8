/*
 * Shows a security menu with two entries, change phone and change login password, and opens the
 * matching screen when one is tapped. initView inflates the layout. initData subscribes to the
 * menu items' clicks, so it needs them already bound. Each tap builds a fresh Bundle with an
 * isNotAdd flag, 1 for the phone screen and 0 for the password screen, and starts the target
 * activity with it.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.widget.customview.MenuItem;
import com.rentenix.turingdata.jzweishi.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import rx.functions.Action1;

public class SafeManagerActivity extends BaseActivity {

    @BindView(R.id.mi_alterphone)
    MenuItem mi_alterphone;
    @BindView(R.id.mi_alterloginpass)
    MenuItem mi_alter_loginpass;
    /**
     * Shared by both click handlers; each tap replaces it with a new Bundle before use, so no flag
     * carries over from an earlier tap.
     */
    private Bundle bundle;


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_safe_manager, null, false);
    }

    @Override
    protected void initData() {
        RxView.clicks(mi_alterphone)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 1);
                        ActivityHelper.init(SafeManagerActivity.this).startActivity(AlterPhoneActivity.class, bundle);
                    }
                });
        RxView.clicks(mi_alter_loginpass)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(SafeManagerActivity.this).startActivity(AlterLoginPasswordActivity.class, bundle);
                    }
                });
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }



}
