/*
 * Supplies the quick-login screen's data by forwarding string parameter maps to UserService, which
 * it gets from the inherited repository manager. There are three requests: a verification code, a
 * login that yields a Token inside BaseResponse, and a phone check. Each method returns the
 * service's Observable exactly as received, with no threading, mapping or error handling added, so
 * whoever subscribes owns all of that.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickLoginContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Token;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class QuickLoginModel extends BaseModel implements QuickLoginContract.Model {
    @Inject
    public QuickLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only hands cleanup to BaseModel; this class declares no fields of its own that would
        // need releasing.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> getVarifyCode(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVarify(params);
    }

    @Override
    public Observable<BaseResponse<Token>> requestQuickLogin(Map<String, String> params) {
        // Calls the same requestLogin service method as RegisterModel, so a change to that
        // endpoint or to Token changes both screens.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestLogin(params);
    }

    @Override
    public Observable<BaseResponse> requestCheckPhone(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCheckPhone(params);
    }
}
