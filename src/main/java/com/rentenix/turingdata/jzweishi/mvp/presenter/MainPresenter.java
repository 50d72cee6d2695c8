/*
 * Checks for an app update and drives the update prompt. requestVersion asks the model for the
 * latest version; when the response carries data it requests external-storage permission through
 * PermissionUtil, and only after the grant passes the installed version, the new version number,
 * description, package name and compulsory flag to the view. downloadApp forwards to the view's
 * download dialog, and exit closes the app through UiUtils. Errors from the request and from the
 * permission flow go to the same RxErrorHandler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PermissionUtil;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.UiUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.MainContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.widget.utils.Tools;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    public void requestVersion(Map<String, String> map) {
        mModel.requestVersion(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AppVersion>>(mErrorHandler) {
                    @Override
                    public void _next(final BaseResponse<AppVersion> appVersionBaseResponse) {
                        // A response without data ends here: no permission request is made and no
                        // prompt reaches the view.
                        if (appVersionBaseResponse.getData() == null)
                            return;
                        // The version details are read inside the grant callback, which is why the
                        // response parameter is final.
                        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // Compulsory is true only when getIsCompulsory() is exactly the
                                // string "1": "1" gives true, while "0" or "true" give false.
                                // Tools.getVersion(mApplication) supplies the installed version as
                                // the first argument.
                                mRootView.getVersion(Tools.getVersion(mApplication),
                                        appVersionBaseResponse.getData().getVersionNo()
                                        , appVersionBaseResponse.getData().getUpdateDesc()
                                        , appVersionBaseResponse.getData().getInstPkgName()
                                        , appVersionBaseResponse.getData().getIsCompulsory().equals(String.valueOf(1)));
                            }

                            @Override
                            public void onRequestPermissionFail() {
                                // When permission is refused, the view only gets a message and no
                                // version data, so no update prompt appears.
                                mRootView.showMessage("请打开SD权限");
                            }
                        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
                    }
                });
    }

    public void exit() {
        UiUtils.exitApp();
    }

    /**
     * Passes the three values straight to the view without checking them.
     */
    public void downloadApp(String oldVersion, String newVersion, boolean isCompulsory) {
        mRootView.showDownLoadDialog(oldVersion, newVersion, isCompulsory);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
