/*
 * Backs registration with four direct calls to UserService, which it gets from the inherited
 * repository manager. Each takes a string parameter map and returns the service's Observable
 * unchanged. They cover a phone check, a verification-code request, the registration itself and a
 * login that yields a Token. No method here depends on another having run first, so any ordering
 * between these steps is left to the caller that subscribes.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.RegisterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> requestCheckPhone(Map<String, String> params) {
        // Calls the same requestCheckPhone service method as QuickLoginModel, so changing its
        // parameters or response affects both screens.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCheckPhone(params);
    }

    @Override
    public Observable<BaseResponse> requestVerifyCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestVerifyCode(params);
    }

    @Override
    public Observable<BaseResponse> requestRegister(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestRegister(params);
    }

    @Override
    public Observable<BaseResponse<Token>> requestLogin(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestLogin(params);
    }
}
