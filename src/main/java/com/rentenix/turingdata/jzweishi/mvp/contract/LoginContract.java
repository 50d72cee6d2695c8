/*
 * Declares the login screen: the Model posts a string parameter map and returns a BaseResponse
 * wrapping a Token, and the View only exposes its RxPermissions.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        /**
         * Gives the caller the screen's RxPermissions so permission prompts are requested through
         * this View.
         */
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<BaseResponse<Token>> requestLogin(Map<String, String> map);
    }
}
