/*
 * Declares an invoice list screen: the Model requests a list of Invoice records with a
 * pull-to-refresh flag, and the View takes an InvoiceListAdapter, switches default, error and
 * empty pages, and ends the load-more state.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceListAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface InvoiceListContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {


        void setAdapter(InvoiceListAdapter adapter);

        void hideDefaultPage();

        void showError();

        void showEmpty();

        void endLoadMore(boolean isRefresh);
    }

    interface Model extends IModel {
        /**
         * pullToRefresh is passed apart from params, so the Model sees whether this is a refresh
         * or a further load.
         */
        Observable<BaseResponse<List<Invoice>>> rquestInvoice(Map<String, String> params, boolean pullToRefresh);
    }
}
