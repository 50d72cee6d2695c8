/*
 * Declares an invoice detail screen whose Model loads an InvoiceDetail through an Observable and
 * whose View receives results only through one coded message method.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceDetail;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface InvoiceDetailContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        /**
         * The second argument is named time but typed Object, so its content depends on the what
         * code.
         */
        void message(int what, Object time);
    }

    interface Model extends IModel {
        Observable<BaseResponse<InvoiceDetail>> getInvoicedetail(Map<String, String> map);
    }
}
