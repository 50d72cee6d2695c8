/*
 * Model behind InvoiceAddressManagerContract, with one request that reads InvoiceAddress entries
 * and one that removes them. Both fetch UserService through the inherited mRepositoryManager and
 * forward the caller's map unchanged. Each returns an Observable that the caller must subscribe to
 * before anything is sent.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceAddressManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceAddress;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InvoiceAddressManagerModel extends BaseModel implements InvoiceAddressManagerContract.Model {

    @Inject
    public InvoiceAddressManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<InvoiceAddress>>> getAddress(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAdressInvoiceList(stringMap);
    }

    @Override
    public Observable<BaseResponse> deleteAddress(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delteAdressInvoiceList(stringMap);
    }
}
