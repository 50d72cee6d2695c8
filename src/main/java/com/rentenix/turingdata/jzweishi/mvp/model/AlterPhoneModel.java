/*
 * Collects the UserService calls behind the change-phone screen. Each is a one-line pass-through
 * from a parameter map to an Observable<BaseResponse>. There are two separate code requests:
 * getVarifyCode uses getProfileVarify while getUnVarifyCode uses requestVerifyCode, so the two are
 * not interchangeable. Besides requestCheckPhone, checkSms and modifyMobile, the model also
 * exposes logout through setLogout. No state is kept between calls, so the order of steps is
 * decided by the caller.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterPhoneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AlterPhoneModel extends BaseModel implements AlterPhoneContract.Model {
    @Inject
    public AlterPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Shares the getProfileVarify endpoint with AlterLoginPasswordModel.getVarifyCode.
     */
    @Override
    public Observable<BaseResponse> getVarifyCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProfileVarify(map);
    }

    @Override
    public Observable<BaseResponse> requestCheckPhone(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCheckPhone(map);
    }

    @Override
    public Observable<BaseResponse> checkSms(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkSms(map);
    }

    @Override
    public Observable<BaseResponse> modifyMobile(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).modifyMobile(map);
    }

    /**
     * Unlike getVarifyCode, this goes to requestVerifyCode, a different UserService method.
     */
    @Override
    public Observable<BaseResponse> getUnVarifyCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestVerifyCode(map);
    }

    /**
     * Calls setLogout. Anything to be done after the response is left to the subscriber.
     */
    @Override
    public Observable<BaseResponse> logout(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).setLogout(map);
    }
}
