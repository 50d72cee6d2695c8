/*
 * Sends requests to add or edit an address and passes the server's answer back to the view as a
 * typed message. Each method hands the caller's map to the model, runs the call with the loading
 * variant of the schedulers, and lets BaseErrorSubsrciber route errors to the RxErrorHandler. Only
 * _next talks to the view. The presenter keeps no data between calls, so the two methods can be
 * used in any order before onDestroy.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NewModifiedPresenter extends BasePresenter<NewModifiedContract.Model, NewModifiedContract.View> {
    /**
     * Stored for use by the subscribers and cleared in onDestroy; requests made after onDestroy
     * would get a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public NewModifiedPresenter(NewModifiedContract.Model model, NewModifiedContract.View rootView
            , RxErrorHandler handler, Application application) {
        // The base presenter takes the model and the view; the other two values are held here.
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
     * 添加新地址
     * @param map
     */
    public void addAddress(Map<String,String> map)
    {

        // The loading variant of the schedulers is used here; on success the whole response goes
        // to the view as message ADDADDRESS.
        mModel.addAddress(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // The whole response is passed on, so the view decides what to read from
                        // it.
                        mRootView.message(Config.ADDADDRESS,baseResponse);
                    }
                });
    }

    /**
     * 修改地址
     * @param map
     */
    public void changeAddress(Map<String,String> map)
    {
        // Same flow as addAddress, but the view gets message CHANGEADDRESS so it can tell an edit from an
        // add.
        mModel.changeAddress(map)
                .compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // Only the message type differs from addAddress.
                        mRootView.message(Config.CHANGEADDRESS,baseResponse);
                    }
                });
    }
}
