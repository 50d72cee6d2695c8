/*
 * Handles quick login by SMS code. checkPhone asks the server whether a number is registered and,
 * when it is, chains into getVerify to send a code. requestLogin then exchanges the form for a
 * token, stores it in preferences and moves the view on. Each request runs through an RxUtils
 * scheduler transformer and reports errors through the shared RxErrorHandler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class QuickLoginPresenter extends BasePresenter<QuickLoginContract.Model, QuickLoginContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Context for PrefUtils when the token is saved; nulled in onDestroy.
     */
    private Application mApplication;

    @Inject
    public QuickLoginPresenter(QuickLoginContract.Model model, QuickLoginContract.View rootView, RxErrorHandler handler, Application app) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = app;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Uses the scheduler transformer without loading, so no loading state is shown while the code
     * is sent; on success the view's timer starts and a success message appears.
     */
    public void getVerify(Map<String, String> map) {
        mModel.getVarifyCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        mRootView.startTime();
                        mRootView.showMessage("获取验证码成功");
                    }
                });
    }

    public void requestLogin(Map<String, String> map) {
        mModel.requestQuickLogin(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<Token>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<Token> data) {
                        Timber.tag("登录成功").w(data.getCode());
                        // The token is saved under the key token before launchActivity runs, so
                        // the value is already stored when the next screen starts.
                        PrefUtils.setString(mApplication, "token", data.getData().getToken());
                        mRootView.launchActivity(null);
                    }
                });
    }

    public void checkPhone(final Map<String, String> map) {
        mModel.requestCheckPhone(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {

                    }

                    // onNext is overridden directly and _next is left empty, so the raw code
                    // chooses the branch. A code of 200 means the number is not registered, and
                    // login stops with a message. A code of 500 means the number exists, and the
                    // same map is reused to request a code. Any other code does nothing.
                    @Override
                    public void onNext(BaseResponse data) {
                        switch (data.getCode()) {
                            case "200":
                                mRootView.showMessage("手机号未注册");
                                break;
                            case "500":
                                getVerify(map);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
