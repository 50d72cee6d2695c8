/*
 * Drives the recharge screen around one adapter and one list shared for the presenter's lifetime.
 * The constructor builds the adapter over the list and hands it to the view at once,
 * requestRechargeList refills that same list in place, and a tap on an item reports that item to
 * the view. requestPay signs a payment map and routes it to one of two model calls by its payChnl
 * entry. Every call goes through RxUtils.applySchedulersLoading with the view, and errors go to a
 * BaseErrorSubsrciber built on the stored handler; onDestroy drops the handler, list, adapter and
 * application, so the presenter is not used after it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RechargeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the recharge screen: loads the offers into the adapter, reports the chosen one to
 * the view, and gets the payment data of a recharge, Alipay's under {@link Config#CHARGE}
 * and WeChat's under {@link Config#CHARGE_PAY}.
 */
@ActivityScope
public class WXEntryPresenter extends BasePresenter<WXEntryContract.Model, WXEntryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Backing list of the adapter; it is cleared and refilled, never replaced, because the adapter
     * was built over this instance.
     */
    private List<RechargeList> mRechargeList = new ArrayList<>();
    private RechargeAdapter mAdapter;

    @Inject
    public WXEntryPresenter(WXEntryContract.Model model, WXEntryContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        mAdapter = new RechargeAdapter(mRechargeList);
        mAdapter.setOnItemClickListener(new RecyclerDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The listener hands the item as Object, so it is cast back to the offer type
                // before going to the view.
                mRootView.rechargeListView((RechargeList) data);
            }
        });
        // The view receives the adapter while the presenter is still being constructed, so it must
        // be ready for setAdapter at that point.
        mRootView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mRechargeList = null;
        this.mAdapter = null;
        this.mApplication = null;
    }

    /**
     * Loads the offers; the first one is shown as chosen, so it is also reported as the choice.
     */
    public void requestRechargeList(Map<String, String> map) {
        mModel.rechargeList(map)
                .compose(RxUtils.<BaseResponse<List<RechargeList>>>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<RechargeList>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<RechargeList>> response) {
                        // Clear then addAll keeps the same list object. Example: a reply with 3
                        // offers leaves exactly those 3, and the first is reported as chosen; an
                        // empty reply empties the list, redraws it and reports no choice, so the
                        // view keeps its earlier one.
                        mRechargeList.clear();
                        mRechargeList.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                        if (mRechargeList.size() > 0) {
                            mRootView.rechargeListView(mRechargeList.get(0));
                        }
                    }
                });
    }

    /**
     * Signs the payment map and asks for the payment data; payChnl "1" is Alipay, any other
     * channel WeChat.
     */
    public void requestPay(Map<String, String> payMap) {
        // The sign is computed from the entries present at this moment and then stored under
        // "sign", so every other field must be in the map before this call.
        payMap.put("sign", SignUtil.getSignByOrder(payMap));
        // Comparing from the literal means a map with no payChnl gives false and takes the WeChat
        // branch.
        if ("1".equals(payMap.get("payChnl"))) {
            requestCharge(payMap);
        } else {
            requestChargeApy(payMap);
        }
    }

    /**
     * Hands the whole response to the view under Config.CHARGE, while requestChargeApy hands only
     * its data; the view's message must cast by code.
     */
    public void requestCharge(Map<String, String> payMap) {
        mModel.requestCharge(payMap)
                .compose(RxUtils.<BaseResponse>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        mRootView.message(Config.CHARGE, response);
                    }
                });
    }

    /**
     * Hands only the AppPayInfo payload to the view, under Config.CHARGE_PAY.
     */
    public void requestChargeApy(Map<String, String> payMap) {
        mModel.requestChargeApy(payMap)
                .compose(RxUtils.<BaseResponse<AppPayInfo>>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AppPayInfo>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<AppPayInfo> response) {
                        mRootView.message(Config.CHARGE_PAY, response.getData());
                    }
                });
    }
}
