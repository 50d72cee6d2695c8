/*
 * Gives the report-detail screen six network calls, all forwarded unchanged to UserService through
 * the inherited repository manager. Two of them return lists of Report wrapped in BaseResponse,
 * and the other four return a bare BaseResponse. Every method takes a string map and returns the
 * service's Observable without scheduling or error handling, so subscribers choose threads and
 * handle failures.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ReportDetailModel extends BaseModel implements ReportDetailContract.Model {
    @Inject
    public ReportDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Report>>> rquestReport(Map<String, String> params) {
        // rquestReport forwards to the service's requestReport. SearchModel forwards the same
        // contract method to the same endpoint, so both screens receive the same Report list
        // shape.
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestReport(params);
    }

    @Override
    public Observable<BaseResponse<List<Report>>> requestRecordReport(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestRecordReport(params);
    }

    @Override
    public Observable<BaseResponse> removedReproId(Map<String, String> params) {
        // removedReproId, cancelReproId and collectionReport reach the same service methods that
        // SearchModel uses, so a change to their parameter maps must suit both screens.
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

    @Override
    public Observable<BaseResponse> changeAuthType(Map<String, String> params) {
        // changeAuthType exists only on this model among those here and returns a bare
        // BaseResponse, so callers see success or failure with no data payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeAuthType(params);
    }
}
