/*
 * Backs a recharge screen. The Model lists RechargeList options and sends charge requests, and the
 * View receives a RechargeAdapter, coded messages and a single RechargeList through
 * rechargeListView.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RechargeAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface WXEntryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(RechargeAdapter rechargeAdapter);
        void message(int what , Object obj);
        void rechargeListView(RechargeList s);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<RechargeList>>> rechargeList(Map<String, String> headers);
        Observable<BaseResponse> requestCharge(Map<String, String> params);
        /**
         * requestChargeApy returns AppPayInfo, the same payload type as
         * OrderContract.Model.payInfoWx, while requestCharge returns an untyped BaseResponse.
         */
        Observable<BaseResponse<AppPayInfo>> requestChargeApy(Map<String, String> params);
    }
}
