/*
 * Pages through the transaction list via the model, keeping the rows in one list that was handed
 * to the adapter the constructor gives the view. Each requestUsers call writes the page number and
 * signature into the caller's map, then replaces the rows on a refresh or appends them on load
 * more; the lastPage counter moves on only when a page returns rows. Once a request ends, the
 * view's refresh or load-more indicator is closed.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.TransactionContract;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Translist;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.TransactionAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

/**
 * Presenter for the paged transaction (recharge) list; it owns the list the adapter shows and
 * tells the view the outcome of each page under code {@link Config#TRANSACTION}.
 */
@ActivityScope
public class TransactionPresenter extends BasePresenter<TransactionContract.Model, TransactionContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Passed to the adapter in the constructor; requestUsers mutates this same list with clear and
     * addAll rather than replacing it.
     */
    private List<Translist> mTranslist = new ArrayList<>();
    private TransactionAdapter adapter;
    /**
     * Next page to request, starting at 1.
     */
    private int lastPage = 1;

    @Inject
    public TransactionPresenter(TransactionContract.Model model, TransactionContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        adapter = new TransactionAdapter(mTranslist);
        mRootView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Drops references so the presenter holds no list, adapter or application after the screen
        // ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mTranslist = null;
        this.adapter = null;
        this.mApplication = null;
    }

    /**
     * Puts the page number into the caller's map and signs it again; a refresh starts over at
     * page 1, otherwise the next page is appended.
     */
    public void requestUsers(Map<String, String> map, final boolean pullToRefresh) {
        // A refresh restarts paging; load more keeps the current counter.
        if (pullToRefresh) lastPage = 1;
        map.put("pageNo", String.valueOf(lastPage));
        // The sign is computed after pageNo is added to the map, so the signature covers the page
        // number.
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.gettranslist(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after completion or error, so the spinner or load-more footer
                        // closes either way.
                        if (pullToRefresh) mRootView.completeRefresh();
                        else mRootView.endLoad();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Translist>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Translist>> response) {
                        List<Translist> data = response.getData();
                        if (pullToRefresh) {
                            // Cleared before checking the page, so an empty first page leaves the
                            // list empty.
                            mTranslist.clear();
                            if (data.size() > 0) {
                                // Example: a refresh asks for page 1; ten rows come back, lastPage
                                // becomes 2 and the next load more asks for page 2.
                                lastPage++;
                                mTranslist.addAll(data);
                                mRootView.message(Config.TRANSACTION, "刷新成功");
                            } else {
                                // Notifies the adapter so the cleared rows disappear when the
                                // first page is empty.
                                adapter.notifyDataSetChanged();
                                mRootView.message(Config.TRANSACTION, "暂无数据");
                            }
                        } else {
                            if (data.size() > 0) {
                                lastPage++;
                                mTranslist.addAll(data);
                                mRootView.message(Config.TRANSACTION, "刷新成功");
                            } else {
                                // lastPage is not advanced, so the next load more asks for the
                                // same page again.
                                mRootView.message(Config.TRANSACTION, "没有跟多数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error page offers the retry; the handler still shows the message.
                        mRootView.showError();
                        super.onError(e);
                    }
                });
    }
}
