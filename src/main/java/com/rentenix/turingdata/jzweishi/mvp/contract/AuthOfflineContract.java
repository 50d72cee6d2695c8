/*
 * Declares an offline authorization screen. The Model switches the auth type, queries a report id
 * and uploads an image as multipart data, while the View supplies the report id, parameter maps
 * and a per-key template map, and can open a sample screen or show a dialog.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportStuffId;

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
public interface AuthOfflineContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {

        void toDialog(String str);

        String getReportId();

        Map<String, String> getMap();

        /**
         * Returns a map chosen by key, so the View can hold several template maps and the caller
         * picks one.
         */
        Map<String, String> getTplListBean(String key);

        void launchSampleActivity(String type);
    }

    interface Model extends IModel {
        Observable<BaseResponse> changeAuthType(Map<String, String> map);

        Observable<BaseResponse<ReportIdResponse>> queryReport(Map<String, String> map);

        /**
         * Text fields go in as RequestBody values keyed by part name, and the image travels as a
         * separate MultipartBody; the response carries a ReportStuffId.
         */
        Observable<BaseResponse<ReportStuffId>> uploadAuthImg(Map<String, RequestBody> params, MultipartBody imgpart);
    }
}
