/*
 * Sends login parameters through the model and, on success, stores the returned token in
 * preferences under the key "token", then opens MainActivity and closes the login screen. The
 * request runs through the loading schedulers given the view, and errors go to the injected
 * RxErrorHandler. The Application serves as the context for the preference write and is released
 * in onDestroy together with the error handler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.LoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MainActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    public void getPermissions() {
    }

    /**
     * The map goes to the model unchanged as the login parameters.
     */
    public void requestLogin(Map<String, String> map) {
        mModel.requestLogin(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<Token>>(mErrorHandler) {
                    // Order matters here: the token is saved before MainActivity is launched, so
                    // it is already stored when that screen starts, and killMyself comes last so
                    // this screen closes only after the launch is requested.
                    @Override
                    public void _next(BaseResponse<Token> listBaseResponse) {
                        // getData() is dereferenced directly, so a success response must carry a
                        // token object.
                        PrefUtils.setString(mApplication, "token", listBaseResponse.getData().getToken());
                        mRootView.launchActivity(MainActivity.class);
                        mRootView.killMyself();
                    }
                });
    }
}
