/*
 * Provides the business-license screen with two CommonService calls. upfile sends a multipart
 * upload, built from a map of RequestBody parts plus a MultipartBody, through getPositivi.
 * requestbussinessauth posts a string map through postCertification. Both return untyped
 * BaseResponse Observables, and the model keeps no fields, so it imposes no order on the two
 * calls.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.CommonService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class BusinessLicenseModel extends BaseModel implements BusinessLicenseContract.Model {
    @Inject
    public BusinessLicenseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * There is nothing of its own to release beyond what the base class handles.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The method name differs from the service method: upfile maps to getPositivi, with both
     * arguments passed unchanged.
     */
    @Override
    public Observable<BaseResponse> upfile(Map<String, RequestBody> params, MultipartBody body) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getPositivi(params,body);
    }

    @Override
    public Observable<BaseResponse> requestbussinessauth(Map<String, String> map) {
    return  mRepositoryManager.obtainRetrofitService(CommonService.class).postCertification(map);
    }
}
