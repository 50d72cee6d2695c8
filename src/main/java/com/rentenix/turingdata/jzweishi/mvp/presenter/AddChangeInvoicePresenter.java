/*
 * Presenter for the screen that adds or edits invoice information. invoiceInfoModify and
 * invoiceInfoAdd each send the caller's parameter map to the matching model call and run it
 * through RxUtils.applySchedulersLoading bound to the view. On a result in _next, each shows a
 * message loaded from resources, opens InvoiceInfoManagerActivity and closes the current screen.
 * Errors go to the RxErrorHandler through BaseErrorSubsrciber.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.InvoiceInfoManagerActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddChangeInvoicePresenter extends BasePresenter<AddChangeInvoiceContract.Model, AddChangeInvoiceContract.View> {
    private RxErrorHandler mErrorHandler;
    /**
     * Used only to resolve string resources for the success messages.
     */
    private Application mApplication;


    @Inject
    public AddChangeInvoicePresenter(AddChangeInvoiceContract.Model model, AddChangeInvoiceContract.View rootView
            , RxErrorHandler errorHandler, Application mApplication) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = mApplication;
    }

    /**
     * 修改发票接口
     *
     * @param params
     */
    public void invoiceInfoModify(Map<String, String> params) {
        mModel.invoiceInfoModify(params)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        // The order matters: the message is shown and the list screen is launched
                        // before killMyself closes this screen, so the view is still alive for
                        // both calls.
                        mRootView.showMessage(mApplication.getString(R.string.update_success));
                        mRootView.launchActivity(InvoiceInfoManagerActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    /**
     * 添加发票接口
     *
     * @param params
     */
    public void invoiceInfoAdd(Map<String, String> params) {
        mModel.invoiceInfoAdd(params)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse data) {
                        mRootView.showMessage(mApplication.getString(R.string.add_success));
                        mRootView.launchActivity(InvoiceInfoManagerActivity.class);
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler is cleared here; mApplication is kept. No request should start after
        // this point.
        mErrorHandler = null;
    }
}
