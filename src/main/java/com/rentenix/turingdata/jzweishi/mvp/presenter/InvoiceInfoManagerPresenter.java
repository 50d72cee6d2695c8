/*
 * Presents the invoice information screen. getinvoiceinfor sends the caller's map to the model and
 * applies the view-bound scheduler transformer. It reports the outcome through the view's message
 * method, keyed by a Config code. There are two outcomes: data present goes under INVOICEINFOR,
 * and null data goes under EMPTY. The presenter holds no list or adapter. onDestroy clears the
 * error handler and the application, so no request should start after it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvoiceInfoManagerPresenter extends BasePresenter<InvoiceInfoManagerContract.Model, InvoiceInfoManagerContract.View> {
    /**
     * Each subscriber receives this handler, and a failed request goes to it instead of to _next.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public InvoiceInfoManagerPresenter(InvoiceInfoManagerContract.Model model, InvoiceInfoManagerContract.View rootView
        ,RxErrorHandler handler, Application application) {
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
     * Loads invoice info; code INVOICEINFOR carries the data and code EMPTY signals that the server returned
     * none.
     */
    public void getinvoiceinfor(Map<String,String>map){
        mModel.getinvoice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<InvoiceInfo>>(mErrorHandler) {

                    @Override
                    public void _next(BaseResponse<InvoiceInfo> response) {
                        // Only a null payload counts as empty. A non-null InvoiceInfo is passed on
                        // even if all its fields are blank.
                        if(response.getData()!=null){
                            mRootView.message(Config.INVOICEINFOR,response.getData());
                        }else{
                            // Null is passed deliberately, so the view should read no payload for
                            // EMPTY.
                            mRootView.message(Config.EMPTY,null);
                        }
                    }
                });
    }
}
