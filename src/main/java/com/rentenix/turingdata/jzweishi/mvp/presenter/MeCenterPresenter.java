/*
 * Fetches account-centre data through the model and hands it to the view. getAccountCenter serves
 * both a normal load and a pull-to-refresh, and the pull flag decides whether the view's refresh
 * indicator is ended once the request finishes. Errors go to the injected RxErrorHandler through
 * BaseErrorSubsrciber, and onDestroy releases the handler and the Application.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class MeCenterPresenter extends BasePresenter<MeCenterContract.Model, MeCenterContract.View> {


    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public MeCenterPresenter(MeCenterContract.Model model, MeCenterContract.View rootView, RxErrorHandler handler, Application application) {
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

    /**
     * The map goes to the model unchanged as the request parameters.
     */
    public void getAccountCenter(Map<String, String> map, final boolean pull) {
        mModel.reguestAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pull)
                            mRootView.compeleteRefresh();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<AccountCenter>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<AccountCenter> listBaseResponse) {
                        // The data object is passed to the view as it arrives, with no null check
                        // here.
                        mRootView.setAccountCenter(listBaseResponse.getData());
                    }
                });
    }
}
