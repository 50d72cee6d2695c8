/*
 * Presents the detail of a single invoice. getDetail sends the caller's map to the model and
 * passes the stream through the loading scheduler transformer tied to the view. It forwards the
 * response payload to the view's message method. The presenter stores no data of its own.
 * onDestroy clears the error handler and the application, after which getDetail must not be
 * called.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceDetail;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailContract.Model, InvoiceDetailContract.View> {
    /**
     * Passed to each BaseErrorSubsrciber, so errors from getDetail's stream go to this handler
     * rather than to _next.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public InvoiceDetailPresenter(InvoiceDetailContract.Model model, InvoiceDetailContract.View rootView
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
     * Fetches one invoice and passes it to the view under code INVOICEDETAIL; the loading variant of the
     * scheduler transformer is used, unlike the list screens.
     */
    public void getDetail(Map<String,String>map){
        mModel.getInvoicedetail(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<InvoiceDetail>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<InvoiceDetail> response) {
                        // The payload is forwarded without a null check, so a response with a null
                        // data field reaches the view as a null argument.
                        mRootView.message(Config.INVOICEDETAIL,response.getData());
                    }
                });
    }
}
