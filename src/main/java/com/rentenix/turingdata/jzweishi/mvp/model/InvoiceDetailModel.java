/*
 * Model behind InvoiceDetailContract. Its one request forwards a parameter map to
 * UserService.getInvoicedetail and returns an Observable of BaseResponse wrapping InvoiceDetail.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.InvoiceDetail;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InvoiceDetailModel extends BaseModel implements InvoiceDetailContract.Model {

    @Inject
    public InvoiceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<InvoiceDetail>> getInvoicedetail(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInvoicedetail(stringMap);
    }
}
