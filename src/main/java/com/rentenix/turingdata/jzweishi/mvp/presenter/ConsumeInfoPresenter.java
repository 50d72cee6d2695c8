/*
 * Loads paged Translist records from the model into a list that the constructor hands to a
 * ConsumeInfoAdapter set on the view. requestUsers signs and sends one page request. A
 * pull-to-refresh replaces the list, a load-more appends to it, and lastPage carries the page
 * number between calls.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.ConsumeInfoContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ConsumeInfoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class ConsumeInfoPresenter extends BasePresenter<ConsumeInfoContract.Model, ConsumeInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private List<Translist> mUsers = new ArrayList<>();
    private ConsumeInfoAdapter adapter;
    /**
     * Next page to request. Example: a refresh asks for page 1 and leaves this at 2; two
     * load-mores then ask for pages 2 and 3, leaving 4.
     */
    private int lastPage = 1;

    @Inject
    public ConsumeInfoPresenter(ConsumeInfoContract.Model model, ConsumeInfoContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // The adapter exists and is set on the view before any request is made, so requestUsers
        // never has to create it.
        adapter = new ConsumeInfoAdapter(mUsers);
        mRootView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mUsers = null;
        adapter = null;
        mApplication = null;
    }

    public void requestUsers(Map<String, String> map, final boolean pullToRefresh) {
        if (pullToRefresh) lastPage = 1;
        // The caller's map is changed in place. sign is computed after pageNo is put, so the
        // signature covers the page number.
        map.put("pageNo", String.valueOf(lastPage));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.gettranslist(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doAfterTerminate runs after either completion or an error, so the
                        // refresh or load-more indicator is stopped whichever way the request
                        // ends.
                        if (pullToRefresh)
                            mRootView.completeRefresh();
                        else
                            mRootView.endload();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Translist>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Translist>> listBaseResponse) {
                        // The page advances on every successful response, including one with no
                        // records.
                        ++lastPage;
                        if (pullToRefresh) {//如果是下拉刷新则清空列表
                            // A refresh clears the old rows first, so an empty first page leaves
                            // the list empty rather than stale.
                            mUsers.clear();
                            if (listBaseResponse.getData().size() > 0) {
                                mUsers.addAll(listBaseResponse.getData());
                                mRootView.message(Config.CHARGELIST, "刷新成功");
                            } else mRootView.message(Config.CHARGELIST, "暂无数据");
                        } else {
                            // Load-more only appends; an empty page leaves the existing rows
                            // untouched and reports that there is no more data.
                            if (listBaseResponse.getData().size() > 0) {
                                mUsers.addAll(listBaseResponse.getData());
                                mRootView.message(Config.CHARGELIST, "刷新成功");
                            } else {
                                mRootView.message(Config.CHARGELIST, "没有跟多数据");
                            }
                        }

                    }
                });
    }
}
