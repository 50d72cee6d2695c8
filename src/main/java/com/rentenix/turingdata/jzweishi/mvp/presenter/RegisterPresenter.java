/*
 * Runs sign-up. checkPhone validates the number and, on success, starts the view's timer and
 * requests a code through getVerify. reguestRegister submits the form and, once the account
 * exists, logs in at once with the same mobile and password through requestLogin, which saves the
 * token and moves the view on. Results and failures pass through BaseErrorSubsrciber with the
 * shared error handler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.RegisterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Describe 注册业务
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Supplies the base parameter map for the login request that follows registration.
     */
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler handler, Application app, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = app;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mAppManager = null;
    }

    /**
     * The timer starts before the code request is sent, and the same map is passed on to
     * getVerify.
     */
    public void checkPhone(final Map<String, String> map) {
        mModel.requestCheckPhone(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        mRootView.startTime();
                        getVerify(map);
                    }
                });
    }

    /**
     * Runs without a loading state; the success text comes from string resources through
     * mApplication.
     */
    public void getVerify(Map<String, String> map) {
        mModel.requestVerifyCode(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        mRootView.showMessage(mApplication.getResources().getString(R.string.get_code_success));
                    }
                });
    }

    public void reguestRegister(final Map<String, String> map) {
        mModel.requestRegister(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        // Password and mobile are read before map.clear(), which empties the
                        // caller's map; reading them after the clear would give null.
                        final String password = map.get("loginPass");
                        final String mobile = map.get("mobile");
                        map.clear();
                        // The login map starts from the base map and gets login type N, the mobile
                        // as account number and the password. Only then is sign computed, so the
                        // signature covers every entry; an entry added after it would not be
                        // signed.
                        Map<String, String> maps = mAppManager.getMap();
                        maps.put("loginType", "N");
                        maps.put("acctNo", mobile);
                        maps.put("loginPass", password);
                        maps.put("sign", SignUtil.getSignByOrder(maps));
                        requestLogin(maps);

                    }
                });
    }

    public void requestLogin(Map<String, String> map) {
        mModel.requestLogin(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<Token>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<Token> data) {
                        // Stores the token in preferences under the key token before launching the
                        // next screen.
                        PrefUtils.setString(mApplication, "token", data.getData().getToken());
                        mRootView.launchActivity(null);
                    }
                });
    }


}
