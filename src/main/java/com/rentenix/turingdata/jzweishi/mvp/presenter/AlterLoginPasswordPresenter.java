/*
 * Drives a change-login-password screen: it requests an SMS code, checks the code the user typed,
 * then submits the new password. Each step calls the model and reports back to the view. A
 * successful check calls the view's updatePwd and a successful update closes the view with
 * killMyself, so the view calls the three public methods in that order. Every request subscribes
 * through a subscriber built on the shared error handler.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AlterLoginPasswordPresenter extends BasePresenter<AlterLoginPasswordContract.Model, AlterLoginPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    
    private Application mApplication;

    @Inject
    public AlterLoginPasswordPresenter(AlterLoginPasswordContract.Model model, AlterLoginPasswordContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    /**
     * Sends the map as a code request. On success it starts the view's countdown and shows the
     * success text from application resources.
     */
    public void getVerify(Map<String, String> map) {
        mModel.getVarifyCode(map).compose(RxUtils.applySchedulersLoading(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.startTime();
                mRootView.showMessage(mApplication.getString(R.string.get_code_success));
            }
        });
    }

    public void checkCode(Map<String, String> map) {
        mModel.checkSms(map)
                .compose(RxUtils.applySchedulers(mRootView))
        .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.updatePwd();
            }
        });
    }
    
    /**
     * On success the view finishes itself, which ends the password-change flow.
     */
    public void mdiodifypwd(Map<String, String> map) {
        mModel.updatePwd(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                mRootView.killMyself();
            }
        });
    }

    /**
     * Nulls the handler and application after the base teardown, so the presenter keeps no
     * reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
