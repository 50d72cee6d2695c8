/*
 * Model behind LocationAddressContract, with two lookups that both return a list of Location
 * entries inside BaseResponse. requestProvince and requestCity each fetch UserService through the
 * inherited mRepositoryManager and forward the caller's map unchanged. The model keeps nothing
 * from one call to the next, so any link between a chosen province and a later city request is
 * carried in the map the caller builds.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Location;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class LocationAddressModel extends BaseModel implements LocationAddressContract.Model {

    @Inject
    public LocationAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Location>>> requestCity(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestCity(stringMap);
    }

    @Override
    public Observable<BaseResponse<List<Location>>> requestProvince(Map<String, String> stringMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).requestProvince(stringMap);
    }
}
