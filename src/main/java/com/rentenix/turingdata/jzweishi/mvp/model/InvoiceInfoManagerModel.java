/*
 * Model behind InvoiceInfoManagerContract. Its one request, getinvoice, forwards the caller's
 * parameter map to UserService.getInvoice and returns an Observable of BaseResponse wrapping
 * InvoiceInfo.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceInfoManagerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceInfo;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InvoiceInfoManagerModel extends BaseModel implements InvoiceInfoManagerContract.Model {

    @Inject
    public InvoiceInfoManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InvoiceInfo>> getinvoice(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInvoice(stringMap);
    }
}
