/*
 * Model behind ForgetPasswordContract, offering three requests: getVarifyCode,
 * requestForgetPassword and requestCheckPhone. Each one looks up UserService through the inherited
 * mRepositoryManager, forwards the caller's parameter map unchanged and returns the Observable
 * unsubscribed. The model holds no state between calls, so the order in which these requests are
 * made is left entirely to the caller.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {

    @Inject
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getVarifyCode(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVarify(stringMap);
    }

    @Override
    public Observable<BaseResponse> requestForgetPassword(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestForgetPassword(stringMap);
    }

    @Override
    public Observable<BaseResponse> requestCheckPhone(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCheckPhone(stringMap);
    }
}
