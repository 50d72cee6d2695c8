/*
 * Drives a paged invoice list that supports pull-to-refresh and load-more. rquestinvoice creates
 * the adapter over itemsBeen on its first call. It resets lastPage to 1 on refresh, writes pageNo
 * and sign into the caller's map, and calls the model on an io thread with results observed on the
 * main thread. Each successful response advances lastPage, so the next load-more asks for the page
 * after it. A refresh replaces the list and a load-more appends to it. When the stream ends, by
 * success or error, the matching progress indicator is hidden.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.InvoiceListContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Invoice;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.InvoiceListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class InvoiceListPresenter extends BasePresenter<InvoiceListContract.Model, InvoiceListContract.View> {
    /**
     * Created lazily by the first rquestinvoice call, so the view receives its adapter only at
     * that point.
     */
    private InvoiceListAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and appended to, never
     * reassigned while loading.
     */
    private List<Invoice> itemsBeen = new ArrayList<>();
    /**
     * The page the next request will ask for, starting at 1. Only a successful _next advances it,
     * so a failed request leaves the next load-more asking for the same page.
     */
    private int lastPage = 1;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    @Inject
    public InvoiceListPresenter(InvoiceListContract.Model model, InvoiceListContract.View rootView
        ,RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.itemsBeen = null;
        this.mAdapter = null;
        this.mApplication = null;
    }

    public void rquestinvoice(Map<String,String> map,final  boolean pullToRefresh){
        if(mAdapter == null){
            mAdapter =new InvoiceListAdapter(itemsBeen);
            mRootView.setAdapter(mAdapter);
        }
        if (pullToRefresh) lastPage = 1;
        // pageNo is put into the map before the sign is computed from it. The caller's map is
        // changed in place.
        map.put("pageNo", String.valueOf(lastPage));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.rquestInvoice(map,pullToRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {

                    @Override
                    public void call() {
                        if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                        else mRootView.endLoadMore(false);//隐藏上拉加载更多的进度条
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Invoice>>>(mErrorHandler) {

                    @Override
                    public void _next(BaseResponse<List<Invoice>> response) {
                        // For example, a refresh sends pageNo 1 and leaves lastPage at 2, and the
                        // next load-more sends 2 and leaves 3. The counter also moves on when a
                        // page comes back empty.
                        lastPage++;
                        // The list is cleared before the size check, so a refresh with no data
                        // empties the list before the adapter is notified and the empty page is
                        // shown.
                        if (pullToRefresh)
                            itemsBeen.clear();
                        if(pullToRefresh){
                            if(response.getData().size()>0){
                                mRootView.hideDefaultPage();
                                itemsBeen.addAll(response.getData());
                                mAdapter.notifyDataSetChanged();
                            }else{
                                mAdapter.notifyDataSetChanged();
                                mRootView.showEmpty();
                            }
                        }else{
                            if(response.getData().size()>0){
                                itemsBeen.addAll(response.getData());
                                mAdapter.notifyDataSetChanged();
                            }else{
                                // An empty load-more page tells the view, with true, that the end
                                // has been reached and shows an end-of-list toast. The existing
                                // rows stay.
                                mRootView.endLoadMore(true);
                                mRootView.showMessage("我是有底线的");
                            }
                        }
                    }
                });

    }


}
