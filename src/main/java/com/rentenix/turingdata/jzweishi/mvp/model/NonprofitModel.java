/*
 * Model for a nonprofit certification screen: it posts the caller's form map to the CommonService
 * certification endpoint and returns the Observable without changing it.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.NonprofitContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.CommonService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class NonprofitModel extends BaseModel implements NonprofitContract.Model {

    @Inject
    public NonprofitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> requestnonproauth(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).postCertification(map);
    }
}
