/*
 * Model for the account center screen: its single request method forwards a parameter map to the
 * UserService account endpoint and returns the resulting Observable of AccountCenter data
 * unchanged.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.MeCenterContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MeCenterModel extends BaseModel implements MeCenterContract.Model {

    @Inject
    public MeCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse<AccountCenter>> reguestAccount(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAccount(map);
    }
}
