/*
 * Model for adding or changing an address entry: one method posts a new entry and the other
 * changes an existing one, both through UserService and both returning an untyped BaseResponse
 * Observable.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class NewModifiedModel extends BaseModel implements NewModifiedContract.Model {

    @Inject
    public NewModifiedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addAddress(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).addAdressInvoiceList(map);
    }

    @Override
    public Observable<BaseResponse> changeAddress(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).changeAdressInvoiceList(map);
    }
}
