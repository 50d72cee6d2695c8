/*
 * Fetches template information from UserService with the caller's parameter map and returns the
 * Observable of TemplateInfo unchanged.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.QuickBackToneContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.TemplateInfo;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class QuickBackToneModel extends BaseModel implements QuickBackToneContract.Model {

    @Inject
    public QuickBackToneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TemplateInfo>> requestTemplate(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getTemplateInfo(map);
    }
}
