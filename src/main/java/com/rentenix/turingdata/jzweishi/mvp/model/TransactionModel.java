/*
 * Fetches the transaction list for its screen. gettranslist passes a string map to UserService's
 * getTranslist and returns an Observable of BaseResponse holding a List of Translist, unchanged.
 * The subscriber chooses threads and handles errors.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class TransactionModel extends BaseModel implements TransactionContract.Model {
    @Inject
    public TransactionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Translist>>> gettranslist(Map<String, String> params) {
        // The contract name gettranslist and the service name getTranslist differ only in case, so
        // keep both when renaming.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTranslist(params);
    }
}
