/*
 * Drives an order screen: it keeps the list of form inputs shown by an adapter, builds option
 * labels, and runs the network calls for report queries and payment. The constructor wraps the
 * presenter's own inputs list in an OrderAdapter and hands it to the view, so items added to that
 * list appear after notifyDataSetChanged. submitForm first creates an order, then adds the
 * returned order id and a sign to the pay map and picks requestCharge or requestChargeApy by
 * payChnl; each passes its result to the view's message under its own code. Every request goes
 * through RxUtils.applySchedulersLoading with the view and reports failures through
 * BaseErrorSubsrciber with the shared RxErrorHandler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private OrderAdapter mOrderAdapter;
    /**
     * The adapter holds this list by reference, so change it in place; assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<TemplateInfo.TplListBean.InputsBean> inputsBeenList = new ArrayList<>();
    private Application mApplication;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView
            , RxErrorHandler handler
            , Application application

    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // The adapter is built over inputsBeenList before setAdapter, so the view gets the same
        // list that addInputs fills.
        mOrderAdapter = new OrderAdapter(inputsBeenList);
        mRootView.setAdapter(mOrderAdapter);
    }

    /**
     * 添加接口数据至列表
     */
    public void addInputs(List<TemplateInfo.TplListBean.InputsBean> sourceInputsBeans) {
        // With no scheduler applied, Observable.from runs the filter and the subscriber on the
        // calling thread, so every kept item is already in the list when notifyDataSetChanged runs
        // below. Items are appended, not replaced, so passing the same source twice shows it
        // twice.
        Observable.from(sourceInputsBeans)
                .filter(new Func1<TemplateInfo.TplListBean.InputsBean, Boolean>() {
                    @Override
                    public Boolean call(TemplateInfo.TplListBean.InputsBean inputsBean) {
                        // skip the two inputs with these fixed ids
                        if("1170518160542137000".equals(inputsBean.getId())){
                            return false;
                        }
                        if("1170325162944640000".equals(inputsBean.getId())){
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new Action1<TemplateInfo.TplListBean.InputsBean>() {
            @Override
            public void call(TemplateInfo.TplListBean.InputsBean inputsBean) {
                inputsBeenList.add(inputsBean);
            }
        });
        // One notification for the whole batch rather than one per item.
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Builds display labels from an optional unit price plus each item's name in order. For
     * unitPrice "9.9" and items named A and B the result is ["9.9+", "A", "B"]; when
     * StringUtils.isEmpty judges unitPrice empty the result is ["A", "B"]. itemsBeen must not be
     * null.
     */
    public List<String> addItemsBeen(List<TemplateInfo.TplListBean.ItemsBean> itemsBeen, String unitPrice) {
        List<String> list = new ArrayList<String>();
        if (!StringUtils.isEmpty(unitPrice)) {
            list.add(String.format("%s+", unitPrice));
        }
        for (int i = 0; i < itemsBeen.size(); i++) {
            list.add(itemsBeen.get(i).getItemName());
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields used by the methods above become null from here, so no method should be called
        // after onDestroy.
        this.mErrorHandler = null;
        this.mOrderAdapter = null;
        this.inputsBeenList = null;
        this.mApplication = null;
    }

    /**
     * Sends the map unchanged; the response body is not read, and success alone opens the sample
     * screen.
     */
    public void queryReport(Map<String, String> map) {
        mModel.queryReport(map)
                .compose(RxUtils.<BaseResponse<ReportIdResponse>>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<ReportIdResponse>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<ReportIdResponse> response) {
                        mRootView.launchSampleActivity();
                    }
                });
    }
    /**支付查询流程
     */
    public void submitForm(final Map<String, String> paramsMap, final Map<String, String> payMap) {
        // Payment needs the order id from this response, so the payment request is only started
        // inside this success callback.
        mModel.creditReportOrder(paramsMap)
                .compose(RxUtils.<BaseResponse<ReportIdResponse>>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<ReportIdResponse>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<ReportIdResponse> response) {
                        // payMap is the caller's map and is changed in place. The order id is
                        // added before the sign is computed so the sign covers it; swapping these
                        // two lines would sign a map without orderId.
                        payMap.put("orderId", response.getData().getOrderId());
                        payMap.put("sign", SignUtil.getSignByOrder(payMap));
                        // payChnl must be present and hold a decimal integer, since
                        // Integer.valueOf throws NumberFormatException on null or non-numeric
                        // text. "1" goes to requestCharge; any other number, such as "2", goes to
                        // requestChargeApy.
                        if (Integer.valueOf(payMap.get("payChnl")) == 1) {
                            requestCharge(payMap);
                        } else {
                            requestChargeApy(payMap);
                        }
                    }
                });
    }

    /**
     * Sends the signed pay map and forwards the whole untyped response to the view.
     */
    public void requestCharge(Map<String, String> payMap) {
        mModel.payInfoAliPay(payMap)
                .compose(RxUtils.<BaseResponse>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        // The Alipay response is passed to the view under code CHARGE. The WeChat pay
                        // data below uses code CHARGE_PAY, and the view tells the two apart by these
                        // codes.
                        mRootView.message(Config.CHARGE, response);
                    }
                });
    }

    /**
     * Unlike requestCharge, this forwards only the AppPayInfo payload from getData(), not the
     * wrapper.
     */
    public void requestChargeApy(Map<String, String> payMap) {
        mModel.payInfoWx(payMap)
                .compose(RxUtils.<BaseResponse<AppPayInfo>>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AppPayInfo>>(mErrorHandler) {
                    @Override
                    public void _next(final BaseResponse<AppPayInfo> sourceAppPayInfo) {
                        mRootView.message(Config.CHARGE_PAY, sourceAppPayInfo.getData());
                    }
                });
    }


    /**
     * Sends the map unchanged and branches on the raw response code instead of treating every
     * response as success.
     */
    public void quickQueryReport(final Map<String, String> paramsMap) {
        mModel.quickQueryReport(paramsMap)
                .compose(RxUtils.<BaseResponse>applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    // Overriding onNext without calling super means this method, not _next,
                    // receives each response, so the code checks happen here.
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // "200" opens the sample screen; "500" shows a dialog only when an error
                        // message is present; any other code does nothing. getCode() must not
                        // return null, because a switch on a null String throws
                        // NullPointerException.
                        switch (baseResponse.getCode()) {
                            case "200":
                                mRootView.launchSampleActivity();
                                break;
                            case "500":
                                if (baseResponse.getErrorMsg() != null) {
                                    mRootView.toDialog(baseResponse.getErrorMsg());
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    // Left empty because onNext above already handles every response.
                    @Override
                    public void _next(BaseResponse baseResponse) {

                    }
                });
    }

}
