/*
 * Supplies the search screen with five calls to UserService through the inherited repository
 * manager, each taking a string map and returning the service's Observable unchanged. Two return
 * lists of Report in BaseResponse and three return a bare BaseResponse. The set matches
 * ReportDetailModel except that changeAuthType is absent, and each shared method calls the same
 * service endpoint, so both screens stay in step when one changes.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Report>>> rquestReport(Map<String, String> params) {
        // Like ReportDetailModel, rquestReport forwards to the service's requestReport. Renaming
        // either side would break the contract override or the service call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestReport(params);
    }

    @Override
    public Observable<BaseResponse> removedReproId(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).removedReproId(params);
    }

    @Override
    public Observable<BaseResponse> cancelReproId(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelReproId(params);
    }

    @Override
    public Observable<BaseResponse> collectionReport(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).collectionReport(params);
    }

    /**
     * Returns the same List of Report shape as rquestReport but from the service's
     * requestRecordReport, so callers can render both results with the same code.
     */
    @Override
    public Observable<BaseResponse<List<Report>>> requestRecordReport(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestRecordReport(params);
    }
}
