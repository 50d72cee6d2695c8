/*
 * Backs a social credit submission screen. The Model uploads a multipart body with named
 * RequestBody parts and sends a separate string-map request, both returning an untyped
 * BaseResponse. The View exposes a single callback.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface SocialCreditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void submotSocialCredit();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> upFile(Map<String, RequestBody> headers, MultipartBody multipartBody);
        Observable<BaseResponse> requestbussinessauth(Map<String, String> params);
    }
}
