/*
 * Provides the settings screen with two UserService calls through the inherited repository
 * manager. logout forwards to the service's setLogout and returns a bare BaseResponse.
 * requestVersion returns an AppVersion inside BaseResponse. Both take a string map and return the
 * service's Observable as is, leaving threads and errors to the subscriber.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.SettingContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppVersion;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> logout(Map<String, String> params) {
        // The contract name logout and the service name setLogout differ, so search for setLogout
        // when tracing this request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setLogout(params);
    }

    @Override
    public Observable<BaseResponse<AppVersion>> requestVersion(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestVersion(params);
    }
}
