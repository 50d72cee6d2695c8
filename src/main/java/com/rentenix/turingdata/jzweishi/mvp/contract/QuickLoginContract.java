/*
 * Sets out a quick login flow. The Model offers three calls, each built from a string map, and
 * only requestQuickLogin carries a typed payload, a Token inside BaseResponse; the other two
 * return an untyped BaseResponse. The View exposes just a paired startTime and stopTime.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import rx.Observable;

public interface QuickLoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startTime();
        void stopTime();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Token>> requestQuickLogin(Map<String, String> params);
        Observable<BaseResponse> requestCheckPhone(Map<String, String> mobile);
        Observable<BaseResponse> getVarifyCode(Map<String, String> mobile);
    }
}
