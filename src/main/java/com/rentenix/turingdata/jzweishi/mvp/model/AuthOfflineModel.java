/*
 * Serves the offline-authentication screen with three network calls that use two service
 * interfaces. uploadAuthImg sends a multipart upload through CommonService, made of a map of
 * RequestBody parts plus a MultipartBody, and yields a ReportStuffId. queryReport and
 * changeAuthType go through UserService with plain string maps. Unlike the other models here, it
 * keeps the injected Gson and Application and clears both in onDestroy, so neither field can be
 * used after teardown.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.AuthOfflineContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.CommonService;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportStuffId;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class AuthOfflineModel extends BaseModel implements AuthOfflineContract.Model {
    /**
     * Held only for the model's lifetime; set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AuthOfflineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first. Then the two references are dropped, so this model no longer holds
     * the Application or the Gson instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map's RequestBody values and the MultipartBody are passed through untouched, so part
     * names and content types must be set by the caller before this call.
     */
    @Override
    public Observable<BaseResponse<ReportStuffId>> uploadAuthImg(Map<String, RequestBody> map, MultipartBody multipartBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadAuthImg(map, multipartBody);
    }

    /**
     * The result is a BaseResponse carrying a ReportIdResponse.
     */
    @Override
    public Observable<BaseResponse<ReportIdResponse>> queryReport(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryReport(map);
    }

    @Override
    public Observable<BaseResponse> changeAuthType(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).changeAuthType(map);
    }
}
