/*
 * Presents the invoice address list screen. The constructor builds an InvoiceAdressAdapter over
 * the presenter's own mAddresses list and gives it to the view at once. getaddress and
 * deleteAddress each send a parameter map built by the caller to the model. getaddress changes
 * mAddresses in place and notifies the adapter, so the presenter and the adapter share one list
 * object. deleteAddress leaves the list alone; on success it shows a toast and calls the view's
 * requestData. onDestroy nulls every held reference, so neither method may run after it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceAdressAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class InvoiceAddressManagerPresenter extends BasePresenter<InvoiceAddressManagerContract.Model, InvoiceAddressManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * The adapter holds this same object. Assigning a new list here would leave the adapter
     * showing the old one, so loading only clears and refills it.
     */
    private List<InvoiceAddress> mAddresses = new ArrayList<>();

    private InvoiceAdressAdapter adapter;

    @Inject
    public InvoiceAddressManagerPresenter(InvoiceAddressManagerContract.Model model, InvoiceAddressManagerContract.View rootView
        ,RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // The adapter has to exist and be attached before any load, because both branches of
        // getaddress's _next notify it without a null check.
        adapter = new InvoiceAdressAdapter(mAddresses);
        mRootView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAddresses = null;
        this.adapter = null;
        this.mApplication = null;
    }

    /**
     * Loads addresses; a non-empty result replaces the whole list, and an empty one clears the
     * list and asks the view for its empty page.
     */
    public void getaddress(Map<String,String> map) {
        mModel.getAddress(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<InvoiceAddress>>>(mErrorHandler) {

                    @Override
                    public void _next(BaseResponse<List<InvoiceAddress>> response) {
                        if(response.getData().size()>0){
                            // Clearing before addAll makes each non-empty response replace the
                            // list rather than extend it. For example, 3 rows on screen and a
                            // 2-item response leave 2 rows.
                            mAddresses.clear();
                            mAddresses.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // The view receives code ADDRESS together with the raw list.
                            mRootView.message(Config.ADDRESS,response.getData());
                        }else{
                            mAddresses.clear();
                            // Notifying right after the clear removes the stale rows before the
                            // empty page is requested.
                            adapter.notifyDataSetChanged();
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    public void deleteAddress(Map<String,String>map){
        mModel.deleteAddress(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after both onCompleted and onError, so the default
                        // page is hidden whether the delete succeeds or fails.
                        mRootView.hideDefaultPage();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler){

                    @Override
                    public void _next(BaseResponse response) {
                        // mAddresses is not touched here. The deleted row leaves the screen only
                        // when the data requested through the view comes back.
                        mRootView.showMessage("删除成功！");
                        mRootView.requestData();
                    }
                });

    }
}
