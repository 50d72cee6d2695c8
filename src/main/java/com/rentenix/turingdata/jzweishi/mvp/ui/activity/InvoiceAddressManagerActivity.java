/*
 * Lists the user's saved invoice addresses in a pull-to-refresh list and lets them be added,
 * edited, deleted or, in picking mode, returned to the caller. Every load goes through
 * requestData, which signs a parameter map with the stored token and asks the presenter for
 * addresses. The presenter reports back through setAdapter, message, showEmpty, showError and
 * hideDefaultPage. The type read from the launch bundle decides what an item tap does: 0 opens an
 * edit/delete menu and 1 hands the address back. Add and edit open NewModifiedActivity for a
 * result, and a RESULT_OK return refreshes the list.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerInvoiceAddressManagerComponent;
import com.rentenix.turingdata.jzweishi.di.module.InvoiceAddressManagerModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceAddressManagerPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceAdressAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InvoiceAddressManagerActivity extends BaseActivity<InvoiceAddressManagerPresenter> implements InvoiceAddressManagerContract.View, XRecyclerView.LoadingListener {


    /**
     * Swaps rl_main between its content and the error, empty, network-error and loading pages;
     * restore returns it to the list.
     */
    private StateViewHelperController mStateViewHelperController;

    @BindView(R.id.rececle_invoiceaddress)
    XRecyclerView rececleInvoiceaddress;
    @BindView(R.id.rl_main)
    LinearLayout rl_main;

    /**
     * Set just before a retry from one of the state pages or a reload after the editor, so
     * hideDefaultPage knows a state page may be covering the list and must be restored.
     */
    private boolean isloading;
    /**
     * Last tapped item, read later by the pick-mode click handler.
     */
    private InvoiceAddress address;
    /**
     * Stays 0 when the bundle is missing or has no type, so the edit/delete menu is the default
     * behaviour.
     */
    private int type;
    /**
     * Latest list handed over through message; it stays null until the first load arrives, and
     * while it is null the five-address limit is not checked.
     */
    private List<InvoiceAddress> invoiceAddress;


    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInvoiceAddressManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceAddressManagerModule(new InvoiceAddressManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_invoice_address, null, false);
    }

    @Override
    protected void initData() {
        // Wraps rl_main so the state pages replace that layout's content.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(rl_main));
        rececleInvoiceaddress.setLoadingListener(this);

        // The launch extras are looked up under "bundle", the same key this screen uses when it
        // returns a picked address.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        rececleInvoiceaddress.setIsnomore(false);
        rececleInvoiceaddress.setLayoutManager(new LinearLayoutManager(this));
        rececleInvoiceaddress.setHasFixedSize(true);
        rececleInvoiceaddress.setItemAnimator(new DefaultItemAnimator());

        // Starts the first load by turning on the list's refresh, which reaches onRefresh through
        // the loading listener set above. observeOn posts this to the main-thread queue, so it
        // runs after initData returns rather than inline.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        rececleInvoiceaddress.setRefreshing(true);
                    }
                });

    }

    @Override
    public void showError() {
        // Retry on the error page checks connectivity first. When online it shows the loading page
        // and reloads after the shared delay with isloading set. When offline it switches to the
        // network-error page, whose own retry does the same once a connection exists.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this.getApplication())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData();
                        }
                    }, time);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this.getApplication())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData();
                                    }
                                }, time);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public void requestData() {
        // getMap supplies the parameter map. The token goes in before the sign is computed so the
        // signature covers it, and the sign is added last so it is not part of its own input. A
        // missing token is stored as null.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getaddress(map);
    }

    @Override
    public void setAdapter(InvoiceAdressAdapter adapter) {
        // The adapter comes from the presenter; the item listener is attached here so taps reach
        // this screen's mode logic.
        rececleInvoiceaddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data, int viewType) {
                address = (InvoiceAddress) data;
                if (type == 0) {
                    createDialog(address);
                } else if (type == 1) {
                    // In pick mode a tap installs a click listener on the row's
                    // relayout_address child and triggers it at once, so that row's address is
                    // returned; a later click on the child does the same.
                    RelativeLayout relayoutAddress = (RelativeLayout) view.findViewById(R.id.relayout_address);
                    relayoutAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(InvoiceAddressManagerActivity.this, ConfirmAddressActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity", (InvoiceAddress) data);
                            intent.putExtra("bundle", bundle);
                            // The picked address goes back under "bundle"/"entity" with result
                            // code 0, the same value as Activity.RESULT_CANCELED.
                            setResult(0, intent);
                            finish();
                        }
                    });
                    relayoutAddress.performClick();
                }
            }

        });
    }

    @Override
    public void message(int what, Object obj) {
        // Only Config.ADDRESS is handled: its obj is cast unchecked to the address list, kept for the
        // add limit, and the loading state is cleared. Other codes are ignored.
        if (what == Config.ADDRESS) {
            invoiceAddress = (List<InvoiceAddress>) obj;
            hideDefaultPage();
        }
    }

    @Override
    public void showEmpty() {
        // The empty page offers the same connectivity-checked retry as showError, but with inline
        // loading text instead of string resources.
        mStateViewHelperController.showStateEmpty("暂无地址信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this.getApplication())) {
                    mStateViewHelperController.showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData();
                        }
                    }, time);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this.getApplication())) {
                                mStateViewHelperController.showStateLoading("正在加载...");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData();
                                    }
                                }, time);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void hideDefaultPage() {
        // Restores the list only when a state-page retry set isloading, and clears that flag; the
        // refresh indicator is stopped on every call.
        if (isloading == true) {
            isloading = false;
            mStateViewHelperController.restore();
        }
        rececleInvoiceaddress.refreshComplete();
    }

    private void createDialog(final InvoiceAddress address) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        // The item index picks the action: 0 edits and 1 deletes.
        String[] items = {"修改", "删除"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ENTITY", address);
                        // Edit passes the address under "ENTITY" with request code 0x107; on
                        // return, onActivityResult looks only at the result code.
                        ActivityHelper.init(InvoiceAddressManagerActivity.this).startActivityForResult(NewModifiedActivity.class, bundle, 0x107);
                        dialog.dismiss();
                        break;
                    case 1:
                        deleteAddress(address);
                        dialog.dismiss();
                        break;
                }
            }
        });
        builder.show();
    }

    private void deleteAddress(InvoiceAddress address) {
        // Connectivity is checked first. Then the default address (isDefault == 1) is refused
        // locally, without sending a request.
        if (!DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this)) {
            showMessage(getResources().getString(R.string.net_message));
            return;
        }
        if (address.getIsDefault() == 1) {
            showMessage("默认地址不能删除哦！");
            return;
        }
        // Signed the same way as requestData, but with the address id added before the sign is
        // computed.
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("id", address.getId());
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.deleteAddress(map);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                killMyself();
                break;
            case R.id.action_add:
                // The five-address cap applies only after a list has been loaded. At five entries
                // a toast is shown and false is returned, which skips both the editor and the
                // super call.
                if (invoiceAddress!=null){
                    if (invoiceAddress.size()==5){
                        ToastUtil.showAnimToast(this,"最多只能添加五条地址！");
                        return false;
                    }
                }
                // Add opens NewModifiedActivity with no entity, under the same request code as
                // edit.
                ActivityHelper.init(this).startActivityForResult(NewModifiedActivity.class, 0x107);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        // Relabels the first menu item, whatever its id, with the add text.
        MenuItem menutitle = menu.getItem(0);
        menutitle.setTitle("新增");
        return true;
    }

    @Override
    public void onRefresh() {
        // An offline refresh shows the network-error page; its retry reloads through the delayed
        // path and sets isloading so the page gets restored.
        if (DeviceUtils.netIsConnected(this)) {
            requestData();
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(InvoiceAddressManagerActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData();
                            }
                        }, time);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {

    }


    /**
     * Any RESULT_OK return turns the refresh back on and so reloads the list; this covers add and
     * edit alike, since requestCode is not checked. Other result codes leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case Activity.RESULT_OK:
                isloading = true;
                rececleInvoiceaddress.setRefreshing(true);
                break;
        }
    }

}
