/*
 * Sets out a registration screen whose View only starts and stops a timer. Its Model sends four
 * string-map requests, each as an RxJava Observable.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import rx.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startTime();
        void stopTime();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> requestVerifyCode(Map<String, String> params);
        Observable<BaseResponse> requestRegister(Map<String, String> params);

        /**
         * Only requestLogin carries a typed payload, a Token; the other three Model calls give an
         * untyped BaseResponse.
         */
        Observable<BaseResponse<Token>> requestLogin(Map<String, String> params);
        Observable<BaseResponse> requestCheckPhone(Map<String, String> mobile);
    }
}
