/*
 * Fetches the version list for the configuration screen. getVersionList sends its parameter map to
 * UserService.getTemplate and returns an Observable whose BaseResponse carries a VersionList. The
 * model keeps no fields of its own.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ConfigerModel extends BaseModel implements ConfigerContract.Model {
    @Inject
    public ConfigerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The endpoint called is getTemplate, not a method named after the version list, so renaming
     * either side means checking the other.
     */
    @Override
    public Observable<BaseResponse<VersionList>> getVersionList(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getTemplate(map);

    }
}
