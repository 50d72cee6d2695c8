/*
 * Loads a list of version templates and shows it through a ConfigerAdapter. The constructor
 * creates the adapter over versionListData and hands it to the view at once. requestVersion later
 * refills that same list in place and notifies the adapter. A non-empty credit business mode in
 * the response is saved to preferences under CREDITBIZMODE. When isPull is true, the view's
 * compelete is called once the request ends, whether it succeeded or failed.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConfigerContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.VersionList;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ConfigerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class ConfigerPresenter extends BasePresenter<ConfigerContract.Model, ConfigerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * The adapter holds this very list object, which is why requestVersion clears and refills it
     * instead of assigning a new list. After setVersionListData, the field and the adapter no
     * longer share a list.
     */
    private List<VersionList.TplListBean> versionListData = new ArrayList<>();
    private ConfigerAdapter mAdapter;
    @Inject
    public ConfigerPresenter(ConfigerContract.Model model, ConfigerContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mErrorHandler = handler;
        // The view is used inside the constructor, so it must already be in place when super
        // returns.
        mAdapter = new ConfigerAdapter(versionListData);
        mRootView.setAdapter(mAdapter);
    }

    public List<VersionList.TplListBean> getVersionListData() {
        return versionListData;
    }

    public void setVersionListData(List<VersionList.TplListBean> versionListData) {
        this.versionListData = versionListData;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.versionListData = null;
        this.mAdapter = null;
        this.mApplication = null;
    }

    public void requestVersion(Map<String, String> map, boolean isPull) {
        mModel.getVersionList(map).compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if(isPull){
                              mRootView.compelete();
                        }
                    }
                }).subscribe(new BaseErrorSubsrciber<BaseResponse<VersionList>>(mErrorHandler) {
            @Override
            public void _next(BaseResponse<VersionList> response) {
                // Clearing first means a response with an empty template list leaves the adapter
                // empty instead of still showing the old rows.
                versionListData.clear();
                if (!response.getData().getTplList().isEmpty()) {
                    versionListData.addAll(response.getData().getTplList());
                }
                mAdapter.notifyDataSetChanged();
                // An empty mode leaves the previously saved preference value untouched rather than
                // erasing it.
                if(!StringUtils.isEmpty(response.getData().getCreditBizMode())){
                    PrefUtils.setString(mApplication, "CREDITBIZMODE",response.getData().getCreditBizMode());
                }
            }
        });

    }

}
