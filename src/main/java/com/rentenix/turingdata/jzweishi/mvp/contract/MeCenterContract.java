/*
 * Declares a personal center screen: the Model fetches AccountCenter data, and the View gets the
 * whole AccountCenter and a refresh-finished signal.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface MeCenterContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setAccountCenter(AccountCenter accountCenter);

        void compeleteRefresh();

    }

    interface Model extends IModel {
        /**
         * Same signature as reguestAccount in AccountBalanceContract.Model, but here the View gets
         * the whole AccountCenter rather than a money string.
         */
        Observable<BaseResponse<AccountCenter>> reguestAccount(Map<String, String> map);

    }
}
