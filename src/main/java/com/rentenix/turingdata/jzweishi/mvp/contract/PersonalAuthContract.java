/*
 * Pairs a personal authentication screen with a Model that sends either string-map parameters or a
 * multipart upload, each as an RxJava Observable of a raw BaseResponse. The View gets two
 * callbacks to act on.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public interface PersonalAuthContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startCredit();
        void updatefile(String path);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> requestPersonauth(Map<String, String> params);
        /**
         * Takes a map of RequestBody values keyed by name, together with a MultipartBody.
         */
        Observable<BaseResponse> getPositivi(Map<String, RequestBody> headers, MultipartBody multipartBody);
    }
}
