/*
 * Declares an address manager screen: the Model loads the InvoiceAddress list and deletes an
 * address, and the View takes an InvoiceAdressAdapter, switches between default, empty and error
 * pages, gets coded messages and can reload.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceAdressAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface InvoiceAddressManagerContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {


        void setAdapter(InvoiceAdressAdapter adapter);

        void hideDefaultPage();

        void showEmpty();

        void showError();

        /**
         * what selects the message kind and obj carries its data, so both sides must agree on the
         * codes.
         */
        void message(int what, Object obj);

        /**
         * Lets the caller ask the View to trigger a fresh load.
         */
        void requestData();
    }

    interface Model extends IModel {
        Observable<BaseResponse> deleteAddress(Map<String, String> map);

        Observable<BaseResponse<List<InvoiceAddress>>> getAddress(Map<String, String> map);
    }
}
