/*
 * Declares an invoice confirmation screen. Its Model loads InvoiceInfo, loads the list of
 * InvoiceAddress entries and submits the request, and its View shows the invoice info, refreshes
 * the shown address and offers phone confirmation and an info dialog.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface ConfirmAddressContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void setInvoiceinfo(InvoiceInfo invoiceInfo);

        /**
         * Takes a single InvoiceAddress while getAddress returns a list, so the caller picks which
         * entry to show.
         */
        void updateInvoiceaddress(InvoiceAddress invoiceAddress);

        void tvConfirmPhone();

        void initSelfDialogInvoiceInfo();
    }

    interface Model extends IModel {
        Observable<BaseResponse<InvoiceInfo>> getinvoice(Map<String, String> param);

        Observable<BaseResponse<List<InvoiceAddress>>> getAddress(Map<String, String> map);

        /**
         * Submit returns a raw BaseResponse with no typed payload.
         */
        Observable<BaseResponse> submit(Map<String, String> param);
    }
}
