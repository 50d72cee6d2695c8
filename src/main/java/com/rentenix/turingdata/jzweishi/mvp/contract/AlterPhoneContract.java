/*
 * Declares the change-phone-number screen. Its Model covers sending codes, checking an SMS code,
 * checking a phone, changing the mobile and logging out, and its View exposes RxPermissions, timer
 * control, a text update and an exit hook.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import rx.Observable;

public interface AlterPhoneContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        /**
         * Hands out the View's RxPermissions object so runtime permission requests stay tied to
         * that screen.
         */
        RxPermissions getRxPermissions();

        void alterPhone();

        void updateText();

        void startTime();

        void stopTime();

        void exit();
    }

    interface Model extends IModel {
        Observable<BaseResponse> checkSms(Map<String, String> map);

        /**
         * This is the request that carries the number change; checkSms and requestCheckPhone only
         * return a status.
         */
        Observable<BaseResponse> modifyMobile(Map<String, String> map);

        Observable<BaseResponse> getVarifyCode(Map<String, String> map);

        Observable<BaseResponse> requestCheckPhone(Map<String, String> map);

        Observable<BaseResponse> getUnVarifyCode(Map<String, String> map);

        Observable<BaseResponse> logout(Map<String, String> map);

    }
}
