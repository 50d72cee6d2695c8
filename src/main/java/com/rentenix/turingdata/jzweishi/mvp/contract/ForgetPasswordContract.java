/*
 * Declares a forgot-password screen where the Model checks a phone number, requests a verification
 * code and submits the reset, and the View only starts and stops a countdown timer.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface ForgetPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void startTime();

        /**
         * Separate from startTime so the caller can end the countdown before it runs out.
         */
        void stopTime();
    }

    interface Model extends IModel {
        Observable<BaseResponse> requestForgetPassword(Map<String, String> map);

        Observable<BaseResponse> getVarifyCode(Map<String, String> map);

        Observable<BaseResponse> requestCheckPhone(Map<String, String> map);
    }
}
