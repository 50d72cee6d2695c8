/*
 * Model behind GetInvoiceContract. Its one request, getInvoice, forwards the parameter map to
 * UserService.getOrderList and returns an Observable typed as BaseResponse wrapping GetInvoice.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.GetInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.GetInvoice;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class GetInvoiceModel extends BaseModel implements GetInvoiceContract.Model {

    @Inject
    public GetInvoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GetInvoice>> getInvoice(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderList(stringMap);
    }
}
