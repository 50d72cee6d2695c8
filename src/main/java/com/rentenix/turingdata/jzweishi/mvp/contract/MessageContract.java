/*
 * Declares a message category screen: the Model fetches a list of MesType entries, and the View
 * takes a DefaultAdapter, switches default, empty and error pages and ends refresh.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setAdapter(DefaultAdapter adapter);

        /**
         * Hides the default page, the counterpart to showEmpty and showError.
         */
        void hideDefaaultPage();

        void showEmpty();

        void showError();

        void completeRefresh();

    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MesType>>> getMessType(Map<String, String> params);
    }
}
