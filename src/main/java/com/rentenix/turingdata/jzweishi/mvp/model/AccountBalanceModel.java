/*
 * Supplies the account-balance screen's data call. It is an activity-scoped model that turns a map
 * of request parameters into an RxJava Observable. It does this by asking the shared repository
 * manager for the UserService interface and calling getAccount. The Observable is returned without
 * being subscribed, so threading and error handling belong to whoever consumes it.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.AccountBalanceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.AccountCenter;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class AccountBalanceModel extends BaseModel implements AccountBalanceContract.Model {
    /**
     * Dagger builds this through AccountBalanceModel_Factory. The repository manager passed to the
     * base class is what reguestAccount later reads as mRepositoryManager.
     */
    @Inject
    public AccountBalanceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    /**
     * Only delegates to the base teardown, because this model declares no fields of its own to
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The map is forwarded unchanged as the request parameters. The service is looked up on each
     * call rather than held in a field.
     */
    @Override
    public Observable<BaseResponse<AccountCenter>> reguestAccount(Map<String,String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getAccount(map);
    }
}
