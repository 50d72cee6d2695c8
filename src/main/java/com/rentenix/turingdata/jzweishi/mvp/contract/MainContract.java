/*
 * Declares the main screen's update check: the Model requests an AppVersion, and the View receives
 * the version fields and can show a download dialog or a settings dialog, each told whether the
 * update is forced.
 */
package com.rentenix.turingdata.jzweishi.mvp.contract;

import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * 展示 {@link IView} 的用法
 * <p>
 * ================================================
 */
public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView(${app_package}.mvp.IView)中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        RxPermissions getRxPermissions();

        /**
         * Takes the version code, name, apk URL, description and force flag as separate values
         * rather than the AppVersion object.
         */
        void getVersion(int updateVersionCode, String updateVersionName, String apkLoadUrl, String updateDescription, boolean isForceUpload);

        /**
         * 下载对话框
         *
         * @param fileDir
         * @param fileName
         */
        void showDownLoadDialog(String fileDir, String fileName, boolean isForceUpload);

        /**
         * Carries the same force flag as the download dialog.
         */
        void showSettingDialog(boolean isForceUpload);

    }

    interface Model extends IModel {

        Observable<BaseResponse<AppVersion>> requestVersion(Map<String, String> map);
    }
}
