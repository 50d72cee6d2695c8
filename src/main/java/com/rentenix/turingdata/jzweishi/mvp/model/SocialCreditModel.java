/*
 * Handles the social-credit screen's uploads and submissions through CommonService rather than
 * UserService, obtained from the inherited repository manager. upFile sends a map of RequestBody
 * parts together with a MultipartBody to getPositivi. requestbussinessauth sends a string map to
 * postCertification. Both return a bare BaseResponse Observable without modification, so the
 * subscriber handles threads and errors.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.BaseModel;
import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.service.CommonService;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class SocialCreditModel extends BaseModel implements SocialCreditContract.Model {
    @Inject
    public SocialCreditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> upFile(Map<String, RequestBody> maps,MultipartBody file) {
        // Unlike the other calls here, the parameter map holds RequestBody values, not strings, so
        // callers must wrap each field before passing it alongside the file body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPositivi(maps,file);
    }

    @Override
    public Observable<BaseResponse> requestbussinessauth(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postCertification(params);
    }
}
