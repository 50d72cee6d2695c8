/*
 * Model behind InvoiceListContract. Its one request fetches a list of Invoice entries by
 * forwarding the caller's parameter map to UserService.getInvoiceList and returning the Observable
 * unsubscribed.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InvoiceListModel extends BaseModel implements InvoiceListContract.Model {

    @Inject
    public InvoiceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<Invoice>>> rquestInvoice(Map<String, String> stringMap , boolean pullToRefresh) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInvoiceList(stringMap);
    }
}
