/*
 * Declares the two halves of the account balance screen: a View that displays a money string, and
 * a Model whose request returns an Observable of BaseResponse wrapping AccountCenter.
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
 * ================================================
 */
public interface AccountBalanceContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        /**
         * Takes the amount already as text, so any number formatting happens before this call.
         */
        void setAccountMoney(String money);

    }

    interface Model extends IModel {

        /**
         * Parameters travel as a string-to-string map, so callers build the keys the request
         * needs.
         */
        Observable<BaseResponse<AccountCenter>> reguestAccount(Map<String, String> map);
    }
}
