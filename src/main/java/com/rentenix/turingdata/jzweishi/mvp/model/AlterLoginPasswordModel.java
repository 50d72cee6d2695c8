/*
 * Backs the change-login-password flow with three UserService calls that share one repository
 * manager. getVarifyCode maps to getProfileVarify, checkSms to checkSms and updatePwd to
 * updatePwd. Each forwards its parameter map untouched and returns an Observable of BaseResponse.
 * The model holds no state between calls, so any order between the steps is left to the caller.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.AlterLoginPasswordContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AlterLoginPasswordModel extends BaseModel implements AlterLoginPasswordContract.Model {
    @Inject
    public AlterLoginPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses getProfileVarify, the same endpoint AlterPhoneModel.getVarifyCode calls, so a change to
     * that service method affects both models.
     */
    @Override
    public Observable<BaseResponse> getVarifyCode(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProfileVarify(map);
    }

    @Override
    public Observable<BaseResponse> checkSms(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkSms(map);
    }

    @Override
    public Observable<BaseResponse> updatePwd(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updatePwd(map);
    }
}
