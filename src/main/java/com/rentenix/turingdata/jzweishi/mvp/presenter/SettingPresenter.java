/*
 * Drives a settings screen: logout, checking for a newer app version, and showing a download
 * dialog. getPerssion starts PermissionUtil.exit with empty callbacks, then sends the logout
 * request; the view's exit() runs only when that request delivers a response. requestVersion
 * fetches version data and, once storage permission is granted, hands the installed version and
 * the server's version details to the view. downloadApp just forwards its arguments to the view's
 * dialog.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.utils.Tools;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView, RxErrorHandler handler, Application application) {
        super (model, rootView);
        mErrorHandler = handler;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 退出
     */
    public void getPerssion(Map<String,String> parmas) {
        // Both callbacks are empty, so the permission outcome has no effect here, and the logout
        // request below starts regardless of it.
        PermissionUtil.exit(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFail() {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
        mModel.logout(parmas).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        // Reached only on a delivered response; an error goes to mErrorHandler and
                        // exit() is not called.
                        mRootView.exit();
                    }
                });
    }

    /**
     * Does no work of its own; the view decides how to present url, updateDesc and isOpen.
     */
    public void downloadApp(String url,String updateDesc, boolean isOpen) {
        mRootView.showDownLoadDialog(url, updateDesc, isOpen);
    }

    public void requestVersion(Map<String, String> map) {
        // Uses applySchedulers, not the loading variant used for logout.
        mModel.requestVersion(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AppVersion>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<AppVersion> appVersionBaseResponse) {
                        // A response with null data ends here, with no permission request and no
                        // call to the view.
                        if (appVersionBaseResponse.getData() == null){
                            return;
                        }
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // The last argument is true only when isCompulsory equals "1": "1"
                                // gives true, while "0" or "true" give false.
                                mRootView.getVersion(Tools.getVersion(mApplication), appVersionBaseResponse.getData().getVersionNo(),
                                        appVersionBaseResponse.getData().getUpdateDesc(),
                                        appVersionBaseResponse.getData().getInstPkgName(), appVersionBaseResponse.getData().getIsCompulsory().equals(String.valueOf(1)));
                            }

                            @Override
                            public void onRequestPermissionFail() {
                                // On denied permission the view gets only this message, never the
                                // version details.
                                mRootView.showMessage("请打开SD权限");
                            }
                        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
                    }
                });
    }
}
