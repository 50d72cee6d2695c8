/*
 * Serves one request for its screen: reportView passes a string map to UserService's viewReport
 * and returns an Observable of String directly, without the BaseResponse wrapper the other models
 * use. Besides the repository manager, it holds the injected Gson and Application, and onDestroy
 * clears both after the base cleanup.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SampleCaseModel extends BaseModel implements SampleCaseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SampleCaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<String> reportView(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).viewReport(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls both references after super.onDestroy so this model stops holding the Application
        // once the screen is torn down. Any use of these fields after destruction would see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
