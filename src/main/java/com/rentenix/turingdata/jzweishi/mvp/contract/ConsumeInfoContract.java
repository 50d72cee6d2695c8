/*
 * Declares a transaction list screen: the Model fetches a list of Translist records, and the View
 * takes a DefaultAdapter plus hooks for messages, for empty, default-page and service states, and
 * for the end of loading and of refresh.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface ConsumeInfoContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void setAdapter(DefaultAdapter adapter);

        /**
         * Carries an int code with an untyped payload, so sender and View must agree on what each
         * code means and what object it brings.
         */
        void message(int code, Object obj);

        void hideDefaultPager();

        void showEmpty();

        void endload();

        void showServicce();

        void completeRefresh();

    }

    interface Model extends IModel {
        /**
         * Returns a whole list per call; any paging is expressed only through the params map.
         */
        Observable<BaseResponse<List<Translist>>> gettranslist(Map<String, String> params);
    }
}
