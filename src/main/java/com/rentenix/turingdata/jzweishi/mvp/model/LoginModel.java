/*
 * Model behind LoginContract. Its one request forwards the caller's parameter map to
 * UserService.requestLogin and returns an Observable of BaseResponse wrapping a Token,
 * unsubscribed.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.LoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Token>> requestLogin(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestLogin(stringMap);
    }
}
