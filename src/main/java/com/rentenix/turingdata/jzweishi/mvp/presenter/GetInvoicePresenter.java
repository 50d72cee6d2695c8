/*
 * Loads paged invoice orders from the model into itemsBeen, shows them through a GetinvoiceAdapter
 * created on the first load, and tracks which orders are selected. getmessagelist fetches one
 * page, replacing the list on pull-to-refresh or appending on load-more, and pushes the server's
 * amount sum to the view. selectorNumb and setisselected change selection flags, refresh the
 * adapter and call getAllMoney. getAllMoney totals the selected order amounts with BigDecimal and
 * sends the formatted sum plus the selected items to postMoney.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.GetinvoiceAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class GetInvoicePresenter extends BasePresenter<GetInvoiceContract.Model, GetInvoiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private GetinvoiceAdapter getinvoiceAdapter;
    /**
     * Next page to request: reset to 1 on refresh and advanced after each successful response,
     * empty or not.
     */
    private int lastPage = 1;
    private List<GetInvoice.OrderListBean> itemsBeen = new ArrayList<>();//全部数据

    @Inject
    public GetInvoicePresenter(GetInvoiceContract.Model model, GetInvoiceContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }


    /**
     * @param map
     * @param pullToRefresh 下拉刷新 上拉加载更多
     */
    public void getmessagelist(Map<String, String> map, final boolean pullToRefresh) {
        // The adapter is created on the first call only. selectorNumb and setisselected also use
        // it, so they require this method to have run first.
        if (getinvoiceAdapter == null) {
            getinvoiceAdapter = new GetinvoiceAdapter(itemsBeen);
            mRootView.setAdapter(getinvoiceAdapter);
        }
        if (pullToRefresh) lastPage = 1;
        map.put("pageNo", String.valueOf(lastPage));
        // pageNo is put before sign so that the signature is computed over the page number too;
        // both keys are written into the caller's map.
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.getInvoice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs whether the request succeeded or failed, so the refresh or
                        // load-more indicator is stopped either way.
                        if (pullToRefresh)
                            mRootView.completeRefresh();
                        else
                            mRootView.endLoadMore(false);
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<GetInvoice>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<GetInvoice> listBaseResponse) {
                        ++lastPage;
                        if (pullToRefresh) {//如果是下拉刷新则清空列表
                            // On refresh, the old rows are cleared only when the new page has
                            // orders; an empty result calls showEmpty and leaves the previous rows
                            // in place.
                            if (listBaseResponse.getData().getOrderList().size() > 0) {
                                mRootView.hideDefaultPage();
                                mRootView.updateView(true);
                                itemsBeen.clear();
                                itemsBeen.addAll(listBaseResponse.getData().getOrderList());
                                mRootView.updateAmount(listBaseResponse.getData().getAmtSum());
                                getinvoiceAdapter.notifyDataSetChanged();
                            } else mRootView.showEmpty();
                        } else {
                            // Load-more appends and refreshes the amount; an empty page shows a
                            // message and calls endLoadMore(true) instead.
                            if (listBaseResponse.getData().getOrderList().size() > 0) {
                                itemsBeen.addAll(listBaseResponse.getData().getOrderList());
                                mRootView.updateAmount(listBaseResponse.getData().getAmtSum());
                                getinvoiceAdapter.notifyDataSetChanged();
                            } else {
                                mRootView.showMessage("我是有底线的");
                                mRootView.endLoadMore(true);
                            }
                        }

                    }
                });
    }

    /**
     * Toggles the selection flag of the order at position, which must be a valid index into
     * itemsBeen, then redraws and recomputes the selected total.
     */
    public void selectorNumb(int position) {
        if (itemsBeen.get(position).isselected()) {//选中
            itemsBeen.get(position).setIsselected(false);
        } else {
            itemsBeen.get(position).setIsselected(true);
        }
        getinvoiceAdapter.notifyDataSetChanged();
        getAllMoney(itemsBeen);

    }

    /**
     * 获取选中内容
     *
     * @param itemsBeen
     */
    public void getAllMoney(List<GetInvoice.OrderListBean> itemsBeen) {
        // Collects the selected orders in list order; with none selected the total is posted as
        // the literal "0.00" without summing.
        List<GetInvoice.OrderListBean> orderListBeanList = new ArrayList<>();
        for (int i = 0; i < itemsBeen.size(); i++) {
            if (itemsBeen.get(i).isselected()) {
                orderListBeanList.add(itemsBeen.get(i));
            }
        }
        if (orderListBeanList.size() == 0) {
            mRootView.postMoney("0.00", orderListBeanList);
        } else update(orderListBeanList);
    }

    private void update(List<GetInvoice.OrderListBean> itemsBeen) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < itemsBeen.size(); i++) {
            // Each order amount is converted to BigDecimal and added exactly; for amounts 12.5 and
            // 3 the sum is 15.5, which getMoney turns into "15.50".
            sum = sum.add(new BigDecimal(itemsBeen.get(i).getOrderAmt()));
        }
        mRootView.postMoney(getMoney(sum), itemsBeen);
    }

    /**
     * Sets every loaded order to the same selection state, redraws, and recomputes the total; with
     * an empty list the total posted is "0.00".
     */
    public void setisselected(Boolean selected) {
        for (int i = 0; i < itemsBeen.size(); i++) {
            itemsBeen.get(i).setIsselected(selected);
        }
        getinvoiceAdapter.notifyDataSetChanged();
        getAllMoney(itemsBeen);
        if (!selected) {
            List<GetInvoice.OrderListBean> orderListBeans = new ArrayList<>();
            mRootView.postMoney("0.00", orderListBeans);
        }
    }

    /**
     * Formats with two decimals using DecimalFormat's default half-even rounding and the default
     * locale's separator; for example 0.125 becomes "0.12" and 7 becomes "7.00".
     */
    private String getMoney(BigDecimal money) {
        DecimalFormat df = new DecimalFormat("0.00");
        String more = df.format(money);
        more = String.format("%s", more);
        return more;
    }


    /**
     * The list and adapter are cleared here, so selectorNumb and setisselected must not be called
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        itemsBeen = null;
        getinvoiceAdapter = null;
        mApplication = null;
    }
}
