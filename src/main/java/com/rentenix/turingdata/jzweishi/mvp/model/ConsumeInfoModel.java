/*
 * Model behind ConsumeInfoContract. Its one request passes the caller's parameter map unchanged to
 * UserService.getTranslist and returns the resulting Observable of a Translist list without
 * subscribing to it. The caller therefore decides when the call runs and on which threads.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ConsumeInfoModel extends BaseModel implements ConsumeInfoContract.Model {

    /**
     * Injected constructor. The manager is handed to BaseModel, and the request method later reads
     * it through the inherited mRepositoryManager field.
     */
    @Inject
    public ConsumeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing of its own, so teardown is whatever BaseModel does.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<Translist>>> gettranslist(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTranslist(stringMap);
    }
}
