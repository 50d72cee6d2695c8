/*
 * Drives the password-reset screen. checkPhone asks the model about a phone number and, depending
 * on the response code, either reports that it is unregistered or goes on to request a
 * verification code through getVerify. requestForgetPassword submits the reset and, on success,
 * opens LoginActivity and closes the current screen.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LoginActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }

    /**
     * On success this calls startTime on the view and shows a success message; failures are left
     * to the error subscriber.
     */
    public void getVerify(Map<String, String> map) {
        mModel.getVarifyCode(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        mRootView.startTime();
                        mRootView.showMessage("获取验证码成功");
                    }
                });
    }

    public void requestForgetPassword(Map<String, String> map) {
        mModel.requestForgetPassword(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        mRootView.showMessage("重置密码成功");
                        // The login screen is launched before killMyself, so the new screen is
                        // started while this one is still alive.
                        mRootView.launchActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * map is final because the inner subscriber passes the same map on to getVerify.
     */
    public void checkPhone(final Map<String, String> map) {
        mModel.requestCheckPhone(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // This subscriber reads the response code itself. "200" reports an
                        // unregistered number and sends no code, and "500" continues to getVerify
                        // with the same map. Any other code does nothing.
                        switch (baseResponse.getCode()) {
                            case "200":
                                mRootView.showMessage("手机号未注册");
                                break;
                            case "500":
                                getVerify(map);
                                break;
                        }
                    }
                });
    }
}
