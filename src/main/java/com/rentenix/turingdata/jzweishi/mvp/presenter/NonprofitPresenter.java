/*
 * Submits the institution certification request and, when the model's call delivers a response,
 * opens SuccessActivity through the view. The request map goes to the model as given, and the call
 * runs with the loading variant of the schedulers. Errors go through BaseErrorSubsrciber to the
 * RxErrorHandler instead of _next, so a failed request does not open the success screen.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SuccessActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NonprofitPresenter extends BasePresenter<NonprofitContract.Model, NonprofitContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public NonprofitPresenter(NonprofitContract.Model model, NonprofitContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        // Kept for later use and cleared in onDestroy.
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * 事业单位认证
     * @param map
     */
    public void nonprofitCredit(Map<String,String> map)
    {
        mModel.requestnonproauth(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                           // The response body is not read; reaching _next is itself the cue to
                           // move on.
                           mRootView.launchActivity(SuccessActivity.class);
                    }
                });
    }
}
