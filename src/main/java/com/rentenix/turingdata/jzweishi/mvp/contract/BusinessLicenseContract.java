/*
 * Declares a business license screen: the Model uploads a file as multipart data and submits an
 * auth request from a string map, and the View has one hook to submit the credit details.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface BusinessLicenseContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void submotBussinessCredit();
    }

    interface Model extends IModel {
        Observable<BaseResponse> requestbussinessauth(Map<String, String> map);

        /**
         * params holds form fields as RequestBody parts, and the file goes as its own
         * MultipartBody.
         */
        Observable<BaseResponse> upfile(Map<String, RequestBody> params, MultipartBody file);
    }
}
