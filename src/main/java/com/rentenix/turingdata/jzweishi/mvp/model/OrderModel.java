/*
 * Model for the report ordering and payment flow: it wraps five UserService calls, covering
 * querying a report, placing a report order, a quick query, and fetching payment info for two
 * payment channels. Each method forwards the caller's parameter map and returns the Observable
 * unchanged.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.OrderContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.ReportIdResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ReportIdResponse>> queryReport(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryReport(map);
    }
    @Override
    public Observable<BaseResponse<ReportIdResponse>> creditReportOrder(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).creditReportOrder(map);
    }


    @Override
    public Observable<BaseResponse> quickQueryReport(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).quickQueryReport(map);
    }

    @Override
    public Observable<BaseResponse> payInfoAliPay(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).payInfoAlipay(map);
    }

    @Override
    public Observable<BaseResponse<AppPayInfo>> payInfoWx(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).payInfoWx(map);
    }
}
