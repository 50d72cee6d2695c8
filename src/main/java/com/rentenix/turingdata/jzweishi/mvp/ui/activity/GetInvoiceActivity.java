/*
 * Lists the user's orders in a pull-to-refresh list, lets the user pick orders one by one or all
 * at once, and sends the picked orders on to ConfirmAddressActivity to request an invoice. Refresh
 * and load-more both go through requestData, which builds a signed parameter map and hands it to
 * the presenter. The presenter answers through the View callbacks here: setAdapter, updateAmount,
 * postMoney, updateView, showEmpty, showError and the refresh and load-more completions. Selection
 * is kept by the presenter: item taps and the select-all toggle are forwarded to it, and postMoney
 * delivers the chosen orders and their total, which the submit button then checks.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.autolayout.AutoToolbar;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerGetInvoiceComponent;
import com.rentenix.turingdata.jzweishi.di.module.GetInvoiceModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.presenter.GetInvoicePresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.GetinvoiceAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GetInvoiceActivity extends BaseActivity<GetInvoicePresenter>
        implements GetInvoiceContract.View, XRecyclerView.LoadingListener {

    TextView toolTitle;
    AutoToolbar toolbar;


    XRecyclerView recyclerview;
    AutoRelativeLayout rl_main;
    TextView tvKaiMoney;
    TextView tvAllMoney;
    ImageView imageInvoiceFapiao;
    TextView tvGetinvoiceOrdid;
    AutoLinearLayout linearLayoutfapiao;
    TextView tvInvoiceGet;
    LinearLayout linearBottom;
    private StateViewHelperController mStateViewHelperController;
    /**
     * Orders currently selected, as last reported by postMoney. It starts as an empty list so the
     * submit check works before any selection. It is only reassigned in postMoney, together with
     * allmoney, so a non-empty list means allmoney has been set.
     */
    List<GetInvoice.OrderListBean> additemsBeen=new ArrayList<>();
    /**
     * Tracks the select-all toggle. It is flipped by the linearLayoutfapiao click, cleared on
     * refresh, and passed on to the presenter.
     */
    private boolean isselected;
    /**
     * Set just before a retry request from an error, empty or no-network page, and read by
     * hideDefaultPage so the state page is restored only after such a retry, not after an ordinary
     * pull-to-refresh.
     */
    private boolean isloading;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, passing this activity to the module, and injects it;
        // mPresenter is filled by this injection.
        DaggerGetInvoiceComponent.builder()
                .appComponent(appComponent)
                .getInvoiceModule(new GetInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_get_invoice, null, false);
    }

    @Override
    protected void initData() {

        // The listener must be set before the refresh below, since the triggered refresh reaches
        // onRefresh through it.
        recyclerview.setLoadingListener(this);
        // State pages (loading, empty, error, no network) are swapped in over rl_main.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(rl_main));
        // observeOn posts the emission to the main looper, so setRefreshing runs after initData
        // has returned rather than in the middle of setup, and the first load starts through the
        // same refresh path as a user pull.
        Observable
                .just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        recyclerview.setRefreshing(true);//调用下拉刷新接口
                    }
                });
        initClick();

    }

    /**
     * 刷新 初始化数据  member为true 是刷新 为false 是加载更多
     *
     * @param member
     */
    public void requestData(boolean member) {
        // map comes from the base class. Token, a page size of 10 and a page number are added,
        // then the signature is computed over the entries already present and added last, so an
        // entry put after the sign entry would not be covered by it. The flag is not put in the
        // map; it only goes to the presenter.
        map = getMap();
        map.put("token", PrefUtils.getString(this,"token",null));
        map.put("pageSize", "10");
        map.put("pageNo", String.valueOf(1));
        map.put("sign", SignUtil.getSignByOrder(map));
        mPresenter.getmessagelist(map, member);
    }


    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner; completeRefresh does the same.
        recyclerview.refreshComplete();
    }

    @Override
    public void showError() {

        // The retry click checks the network again. When connected, it shows the loading page and
        // re-requests after a delay of time, marking isloading so that hideDefaultPage clears the
        // page. When not connected, it switches to the no-network page, whose own click repeats
        // the same check.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(getApplication())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, time);

                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(getApplication())) {
                                //加载数据
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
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
    public void endLoadMore(boolean member) {
        //显示不能刷新
        if (member) {
            // A true flag means there is nothing more to load, so the list stops offering
            // load-more until onRefresh clears the flag; loadMoreComplete runs either way to end
            // the footer's loading state.
            recyclerview.setIsnomore(true);
        }
        recyclerview.loadMoreComplete();
    }

    @Override
    public void setAdapter(GetinvoiceAdapter adapter) {
        recyclerview.setAdapter(adapter);
        //多笔
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                // Only the position is passed; the presenter keeps the selection and answers
                // through postMoney.
                mPresenter.selectorNumb(position);
            }
        });

        initRecycleView();

    }


    /**
     * 初始化主界面Recycler
     */
    private void initRecycleView() {
        configRecycleView(recyclerview, new LinearLayoutManager(this));
    }


    /**
     * A vertical linear list. setHasFixedSize lets the RecyclerView skip resizing itself when its
     * items change.
     */
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }



    @Override
    protected void onDestroy() {
        // Releases the adapter's view holders before the activity is torn down.
        DefaultAdapter.releaseAllHolder(recyclerview);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh resets the selection display to nothing selected (unchecked icon, zero total,
        // zero orders) and re-enables load-more before requesting data.
        imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
        isselected = false;
        tvAllMoney.setText("￥0.0元");
        tvGetinvoiceOrdid.setText("(已选择0笔订单)");
        recyclerview.setIsnomore(false);
        // Without a network no request is made; the no-network page offers a retry that checks
        // again.
        if (DeviceUtils.netIsConnected(this)) {
            requestData(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(GetInvoiceActivity.this)) {
                        //加载数据
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(true);
                            }
                        }, time);

                    }
                }
            });

        }

    }

    @Override
    public void onLoadMore() {
        if (DeviceUtils.netIsConnected(this)) {
            // Same network branching as onRefresh, but it passes false, which the presenter takes
            // as a load-more request.
            requestData(false);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtils.netIsConnected(GetInvoiceActivity.this)) {
                        //加载数据
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                requestData(false);
                            }
                        }, time);

                    }
                }
            });

        }
    }

    public void initClick() {
        // throttleFirst keeps the first click and drops any others in the next 2 seconds. Each
        // accepted click flips isselected, swaps the icon between unchecked and checked, and
        // passes the new value to the presenter.
        RxView.clicks(linearLayoutfapiao).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        if (isselected) {
                            isselected = false;
                            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
                            mPresenter.setisselected(isselected);
                        } else {
                            isselected = true;
                            mPresenter.setisselected(isselected);
                            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_dui);
                        }
                    }


                });

        RxView.clicks(tvInvoiceGet).throttleFirst(2, TimeUnit.SECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                     // Submitting needs at least one selected order. Checking this first also
                     // ensures allmoney was set by postMoney before it is parsed below.
                     if (additemsBeen.size()==0)
                     {
                         showMessage("请选择至少一个发票订单");
                         return;
                     }

                        // compareTo returns -1 when the total is below 1000.00, so "999.99" is
                        // rejected and "1000.00" passes.
                        if ((new BigDecimal(allmoney).compareTo(new BigDecimal("1000.00"))==-1))
                        {
                            showMessage("满1000元才可申请开票");
                            return;
                        }

                        // Passes the comma-joined order IDs, the total as a string and the order
                        // count to ConfirmAddressActivity, then closes this screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("ids", listToString(additemsBeen));
                        bundle.putString("money", allmoney);
                        bundle.putInt("orderSize", additemsBeen.size());
                        ActivityHelper.init(GetInvoiceActivity.this).startActivity(ConfirmAddressActivity.class, bundle);
                        finish();
                    }


                });
    }

    /**
     * Full amount from updateAmount; postMoney compares its two-decimal text with the selected
     * total.
     */
    private  double money;
    private  String allmoney;
    @Override
    public void postMoney(String  allmoney,List<GetInvoice.OrderListBean> additemsBeen) {
        tvAllMoney.setText("￥"+allmoney+"元");
        this.additemsBeen=additemsBeen;
        this.allmoney=allmoney;
        tvGetinvoiceOrdid.setText("(已选择"+additemsBeen.size()+"笔订单)");
        // The select-all icon shows checked when the selected total equals the full amount as
        // formatted by getMoney. For example, an amount of 1500.5 gives "1500.50", so a selected
        // total of "1500.50" checks it. The comparison is on strings, so it matches only when
        // allmoney uses the same two-decimal text.
        if (getMoney(money).equals(allmoney))
        {
            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_dui);
        }else {
            imageInvoiceFapiao.setImageResource(R.mipmap.ic_invoice_add);
        }


    }

    @Override
    public void updateView(boolean isOrder) {
        // The bottom bar is only ever made visible here; this class never hides it.
        if (isOrder) {
            linearBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateAmount(double amount) {
        money=amount;
        tvKaiMoney.setText("￥"+getMoney(money)+"元");
    }
    /**
     * 返回默认界面，没有任何数据
     */
    @Override
    public void showEmpty() {
        // Same retry flow as showError, with fixed loading text in place of string resources.
        mStateViewHelperController.showStateEmpty("暂无发票信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.netIsConnected(GetInvoiceActivity.this)) {
                    //加载数据
                    mStateViewHelperController.showStateLoading("正在加载...");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            requestData(true);
                        }
                    }, time);
                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (DeviceUtils.netIsConnected(GetInvoiceActivity.this)) {
                                //加载数据
                                mStateViewHelperController.showStateLoading("正在加载...");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        requestData(true);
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
        // Only a retry sets isloading, so only then is the state page removed and the list shown
        // again. Clearing the flag makes later calls do nothing until the next retry.
        if (isloading) {
            isloading = false;
            mStateViewHelperController.restore();
        }
    }

    @Override
    public void completeRefresh() {
        recyclerview.refreshComplete();
    }

    /**
     * Joins the order IDs with commas and no trailing comma, so IDs 12, 34 and 56 give "12,34,56".
     * A null or empty list gives an empty string.
     */
    public static String listToString(List<GetInvoice.OrderListBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i).getOrderId() + ",");
                } else {
                    sb.append(list.get(i).getOrderId());
                }
            }
        }
        return sb.toString();
    }
/**
 * Formats to exactly two decimals, so 0 gives "0.00" and 3.456 gives "3.46". The outer
 * String.format with "%s" returns the same text.
 */
private String getMoney(double money)
{
    String str = String.format("%s",new DecimalFormat("0.00").format(money));
    return  str;
}


}
