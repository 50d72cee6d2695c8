/*
 * Asks the model for a report view and shows the result. viewReport subscribes to the model's
 * reportView call with loading schedulers and passes a non-empty result string to the view's
 * showHtml. Errors go to BaseErrorSubsrciber with the injected error handler. onDestroy releases
 * the handler, AppManager and Application references.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SampleCasePresenter extends BasePresenter<SampleCaseContract.Model, SampleCaseContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;


    @Inject
    public SampleCasePresenter(SampleCaseContract.Model model, SampleCaseContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The map is passed to the model as given; no page number or sign is added here. A result that
     * StringUtils.isEmpty rejects is dropped, so the view is not called.
     */
    public void viewReport(Map map) {
        mModel.reportView(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<String>(mErrorHandler) {
                    @Override
                    public void _next(String uri) {
                        if(!StringUtils.isEmpty(uri)){
                            mRootView.showHtml(uri);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
