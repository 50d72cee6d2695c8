/*
 * Gathers the invoice-confirmation calls, all on UserService. getinvoice loads an InvoiceInfo
 * through getInvoice, getAddress loads a list of InvoiceAddress through getAdressInvoiceList, and
 * submit sends the form through saveInvoice. Each takes a string parameter map that is passed
 * through unchanged. The model holds no state, so combining the two loads before submit is up to
 * the caller.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfirmAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ConfirmAddressModel extends BaseModel implements ConfirmAddressContract.Model {
    @Inject
    public ConfirmAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<InvoiceInfo>> getinvoice(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getInvoice(map);
    }

    /**
     * The payload is typed as a list of InvoiceAddress inside BaseResponse. The endpoint name
     * getAdressInvoiceList differs from this method's name.
     */
    @Override
    public Observable<BaseResponse<List<InvoiceAddress>>> getAddress(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getAdressInvoiceList(map);
    }

    /**
     * Returns an untyped BaseResponse, so any payload from the save is not given a type here.
     */
    @Override
    public Observable<BaseResponse> submit(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).saveInvoice(map);
    }
}
