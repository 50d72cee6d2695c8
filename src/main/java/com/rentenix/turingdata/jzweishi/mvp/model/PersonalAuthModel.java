/*
 * Model for personal certification: one method uploads a multipart request made of named text
 * parts and a body, and the other posts the certification form map, both via CommonService.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.CommonService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class PersonalAuthModel extends BaseModel implements PersonalAuthContract.Model {

    @Inject
    public PersonalAuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getPositivi(Map<String, RequestBody> stringRequestBodyMap, MultipartBody body) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getPositivi(stringRequestBodyMap,body);
    }

    @Override
    public Observable<BaseResponse> requestPersonauth(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).postCertification(map);
    }
}
