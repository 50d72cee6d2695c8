/*
 * Menu page for invoices in which each of four menu items opens its own invoice screen. Clicks
 * arrive through RxView streams throttled so that within two seconds only the first click acts,
 * which keeps a double tap from opening a screen twice. setupActivityComponent is left empty, so
 * nothing is injected into this activity.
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

import rx.functions.Action1;

/**
 * 发票管理
 */
public class InvoiceManagerActivity extends BaseActivity {

    MenuItem menuInvoiceGet;//领取发票
    MenuItem menuInvoiceList;//发票列表
    MenuItem menuInvoiceInfo;//发票抬头
    MenuItem menuInvoiceAddress;//寄送地址
    /**
     * All four handlers share this field, and each click replaces it with a new Bundle before
     * starting an activity.
     */
    private Bundle bundle;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_manager, null, false);
    }

    @Override
    protected void initData() {
        // throttleFirst(2, SECONDS) lets the first click through and drops any further clicks
        // during the next two seconds.
        RxView.clicks(menuInvoiceGet)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        // Every target screen receives the same extra, isNotAdd set to 0.
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(InvoiceManagerActivity.this).startActivity(GetInvoiceActivity.class, bundle);
                    }
                });
        RxView.clicks(menuInvoiceList)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        // Opens the invoice list screen, InvoiceListActivity.
                        ActivityHelper.init(InvoiceManagerActivity.this).startActivity(InvoiceListActivity.class, bundle);
                    }
                });
        RxView.clicks(menuInvoiceInfo)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(InvoiceManagerActivity.this).startActivity(InvoiceInfoManagerActivity.class, bundle);
                    }
                });
        RxView.clicks(menuInvoiceAddress)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bundle = new Bundle();
                        bundle.putInt("isNotAdd", 0);
                        ActivityHelper.init(InvoiceManagerActivity.this).startActivity(InvoiceAddressManagerActivity.class, bundle);
                    }
                });

    }
}
