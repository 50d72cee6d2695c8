/*
 * Declares the change-login-password screen: the Model requests a verification code, checks an SMS
 * code and updates the password, while the View is told when a countdown should start and when the
 * update succeeded.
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
public interface AlterLoginPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void updatePwd();//修改密码成功

        /**
         * Called with no duration, so the View owns the countdown length.
         */
        void startTime();
    }

    interface Model extends IModel {
        Observable<BaseResponse> updatePwd(Map<String, String> map);

        Observable<BaseResponse> checkSms(Map<String, String> map);

        Observable<BaseResponse> getVarifyCode(Map<String, String> map);
    }
}
