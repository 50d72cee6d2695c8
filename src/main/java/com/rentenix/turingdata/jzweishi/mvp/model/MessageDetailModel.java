/*
 * Model for the message detail screen with two requests on UserService: one fetches a list of
 * messages and one deletes a message, both built from a caller-supplied parameter map and returned
 * as Observables.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.UserService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Message;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Message>>> getMesssList(Map<String, String> map) {
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getMessageList(map);
    }

    @Override
    public Observable<BaseResponse> deleteMes(Map<String, String> map) {
        return    mRepositoryManager.obtainRetrofitService(UserService.class).deleteMessage(map);
    }
}
