/*
 * Declares a screen for choosing orders to invoice: the Model fetches a GetInvoice result, and the
 * View takes a GetinvoiceAdapter, toggles an enabled state, tracks a running total and passes the
 * chosen money and order list on.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.GetinvoiceAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface GetInvoiceContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void hideDefaultPage();

        void updateView(boolean enable);

        void setAdapter(GetinvoiceAdapter adapter);

        /**
         * The flag tells the View whether the load that ended was a refresh or a load of more
         * items.
         */
        void endLoadMore(boolean isRefresh);

        void showError();

        /**
         * Money arrives as a string next to the list of OrderListBean entries it covers.
         */
        void postMoney(String money, List<GetInvoice.OrderListBean> orderListBeans);

        /**
         * Takes the total as a double, unlike the string passed to postMoney.
         */
        void updateAmount(double total);

        void showEmpty();

        void completeRefresh();

    }

    interface Model extends IModel {
        Observable<BaseResponse<GetInvoice>> getInvoice(Map<String, String> map);
    }
}
