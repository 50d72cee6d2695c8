/*
 * Gives the add-or-change invoice screen two network calls, both built from the same repository
 * manager. invoiceInfoAdd and invoiceInfoModify each hand their parameter map to the matching
 * UserService method. Each returns an untyped BaseResponse Observable, leaving subscription to the
 * caller.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AddChangeInvoiceModel extends BaseModel implements AddChangeInvoiceContract.Model {
    @Inject
    public AddChangeInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Choosing between this method and invoiceInfoAdd is up to the caller. Both send the map as is
     * and differ only in the UserService endpoint they call.
     */
    @Override
    public Observable<BaseResponse> invoiceInfoModify(Map<String, String> map) {
        return   mRepositoryManager.obtainRetrofitService(UserService.class).invoiceInfoModify(map);
    }

    @Override
    public Observable<BaseResponse> invoiceInfoAdd(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).invoiceInfoAdd(map);
    }
}
