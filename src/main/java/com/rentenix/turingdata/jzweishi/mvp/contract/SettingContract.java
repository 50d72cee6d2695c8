/*
 * Serves a settings screen. The Model fetches an AppVersion inside BaseResponse and performs
 * logout. The View shows download and settings dialogs, exits, receives version details, and lends
 * out its RxPermissions.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import rx.Observable;

public interface SettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showDownLoadDialog(String url,String versionName,boolean betaBuild);
        void showSettingDialog(boolean show);
        RxPermissions getRxPermissions();
        void exit();
        /**
         * Hands the View a version code, a URL string, an extension, an MD5 string and a force
         * flag; it returns nothing despite its get prefix.
         */
        void getVersion(int code , String urls, String ext, String md5,boolean force);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<AppVersion>> requestVersion(Map<String, String> params);
        Observable<BaseResponse> logout(Map<String, String> headers);
    }
}
