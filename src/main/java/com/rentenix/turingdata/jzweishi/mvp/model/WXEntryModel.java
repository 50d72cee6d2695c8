/*
 * Carries the payment screen's three UserService calls through the inherited repository manager.
 * One fetches a list of RechargeList entries. requestCharge forwards to getCharge and returns a
 * bare BaseResponse. requestChargeApy forwards to getChargeApy and returns AppPayInfo. Each takes
 * a string map and returns the service's Observable as is. Nothing here enforces an order between
 * listing, charging and fetching pay info, so the subscriber sequences them.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AppPayInfo;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.RechargeList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class WXEntryModel extends BaseModel implements WXEntryContract.Model {
    @Inject
    public WXEntryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RechargeList>>> rechargeList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).rechargeList(params);
    }

    @Override
    public Observable<BaseResponse> requestCharge(Map<String, String> params) {
        // The contract and service names differ here (requestCharge, getCharge), and the same
        // holds for requestChargeApy and getChargeApy.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCharge(params);
    }

    @Override
    public Observable<BaseResponse<AppPayInfo>> requestChargeApy(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChargeApy(params);
    }
}
