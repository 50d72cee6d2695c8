/*
 * Defines what an order screen and its data layer offer each other. The View takes an adapter,
 * coded messages, a dialog text and a navigation call. The Model returns RxJava Observables of
 * BaseResponse for report and payment requests, each built from a string map.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.OrderAdapter;

import java.util.Map;

import rx.Observable;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(OrderAdapter reproDetaillAdapter);
        void message(int what , Object obj);
        void toDialog(String searchContent);
        void launchSampleActivity();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<ReportIdResponse>> queryReport(Map<String, String> params);
        Observable<BaseResponse<AppPayInfo>> payInfoWx(Map<String, String> params);
        /**
         * Unlike payInfoWx, these two calls return a raw BaseResponse, so subscribers get no typed
         * payload to read.
         */
        Observable<BaseResponse> payInfoAliPay(Map<String, String> params);
        Observable<BaseResponse> quickQueryReport(Map<String, String> params);
        Observable<BaseResponse<ReportIdResponse>> creditReportOrder(Map<String, String> params);
    }
}
