/*
 * Presents a paged list of reports and actions on single reports. Two request methods fill the
 * shared itemsBeen list one page at a time, keep the next page number in lastPage, and tell the
 * view to stop its refresh or load-more indicator when each request ends. Each row action takes an
 * adapter position, reads the report at that position and sends a signed request with its id. On
 * success it updates or drops that report in itemsBeen and notifies the view with the row's
 * current index. onDestroy drops the list, adapter, handler and Application references.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RequestRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class ReportDetailPresenter extends BasePresenter<ReportDetailContract.Model, ReportDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ReproDetaillAdapter mAdapter;
    /**
     * Backing list for both adapters; the request callbacks change it, and the row actions use it
     * to turn an adapter position into a report.
     */
    private List<Report> itemsBeen = new ArrayList<>();
    /**
     * Page number sent as pageNo on the next list request; a refresh resets it to 1, and each
     * response with non-null data moves it up by one.
     */
    private int lastPage = 1;
    private final RequestRecordAdapter requestRecordAdapter;

    @Inject
    public ReportDetailPresenter(ReportDetailContract.Model model, ReportDetailContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // Both adapters are built from the same itemsBeen list that the callbacks below change.
        this.mAdapter = new ReproDetaillAdapter(itemsBeen);
        this.requestRecordAdapter = new RequestRecordAdapter(itemsBeen);
        mRootView.setAdapter(requestRecordAdapter);
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Loads one page of record reports. Example: with pullToRefresh true, lastPage is reset to 1
     * and pageNo=1 is sent; a non-null response clears the list, adds its items and moves lastPage
     * to 2, and a following load-more sends pageNo=2 and appends. The caller's map is changed in
     * place with pageNo and sign.
     */
    public void requestRecordReport(Map<String, String> map, final boolean pullToRefresh) {
        if (pullToRefresh) lastPage = 1;
        map.put("pageNo", String.valueOf(lastPage));
        // The sign is computed last, after pageNo is in the map, so it is derived from every
        // parameter being sent.
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.requestRecordReport(map).compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh)
                            mRootView.completeRefresh();
                        else
                            mRootView.endLoad();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Report>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Report>> response) {
                        // A null data list leaves lastPage unchanged, so the next load-more asks
                        // for the same page again, and on refresh the old rows stay in place.
                        if (response.getData() == null) {
                            mRootView.message(Config.REPORT_LIST, "暂无数据");
                            return;
                        }
                        // The counter moves up even when the page is empty, so a load-more after
                        // an empty page asks for the page after it.
                        lastPage++;
                        if (pullToRefresh) {
                            // On refresh the old rows are dropped before the new page is added, so
                            // an empty page leaves the list empty.
                            itemsBeen.clear();
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(Config.REPORT_LIST, "刷新成功");
                            } else {
                                mRootView.message(Config.REPORT_LIST, "暂无数据");
                            }

                        } else {
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(Config.REPORT_LIST, "刷新成功");
                            } else {
                                mRootView.message(Config.REPORT_LIST,"没有跟多数据");
                            }

                        }
                    }
                });
    }

    /**
     * Same paging and signing steps as requestRecordReport, but fetched through the model's
     * rquestReport call; both methods share itemsBeen and lastPage, so alternating them continues
     * one page counter.
     */
    public void rquestReport(Map<String, String> map, final boolean pullToRefresh) {
        if (pullToRefresh) lastPage = 1;
        map.put("pageNo", String.valueOf(lastPage));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.rquestReport(map).compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh)
                            mRootView.completeRefresh();
                        else
                            mRootView.endLoad();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Report>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Report>> response) {
                        // As in requestRecordReport, a null data list stops before the counter is
                        // incremented.
                        if (response.getData() == null) {
                            mRootView.message(Config.REPORT_LIST, "暂无数据");
                            return;
                        }
                        lastPage++;
                        if (pullToRefresh) {
                            itemsBeen.clear();
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(Config.REPORT_LIST, "刷新成功");
                            } else {
                                mRootView.message(Config.REPORT_LIST, "暂无数据");
                            }

                        } else {
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(Config.REPORT_LIST, "刷新成功");
                            } else {
                                mRootView.message(Config.REPORT_LIST,"没有跟多数据");
                            }

                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // itemsBeen becomes null here, so no list method of this presenter can be used after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAdapter = null;
        this.itemsBeen = null;
        this.mApplication = null;
    }

    /**
     * The position is used to look up the report now; the row is found again by that report when
     * the response arrives, so a list change in between does not remove a different row.
     */
    public void removedReproId(final int adapterPosition, Map<String, String> map) {
        // get throws IndexOutOfBoundsException if adapterPosition is outside itemsBeen, before any
        // request is sent.
        final Report report = itemsBeen.get(adapterPosition);
        map.put("reportId", String.valueOf(report.getId()));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.removedReproId(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse o) {
                        int position = itemsBeen.indexOf(report);
                        // A negative index means no element equal to the report is in itemsBeen
                        // any more, and the response then changes nothing.
                        if (position < 0) return;
                        itemsBeen.remove(position);
                        mRootView.removedItem(position);
                    }
                });
    }

    /**
     * 销毁报告
     */
    public void cancelReport(final int adapterPosition, Map<String, String> map) {
        final Report report = itemsBeen.get(adapterPosition);
        map.put("reportId", String.valueOf(report.getId()));
        map.put("sign", SignUtil.getSignByOrder(map));

        mModel.cancelReproId(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        // The report is looked up again as in removedReproId; its status is set to
                        // "3" in place and the view redraws that row through cancelItem.
                        int position = itemsBeen.indexOf(report);
                        if (position < 0) return;
                        itemsBeen.get(position).setStatus("3");
                        mRootView.cancelItem(position);
                    }
                });
    }

    /**
     * 收藏报告
     */
    public void collectionReport(final int adapterPosition,Map<String, String> map) {
        final Report report = itemsBeen.get(adapterPosition);
        map.put("reportId", String.valueOf(report.getId()));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.collectionReport(map).compose(RxUtils.applySchedulersLoading(mRootView)).subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                int position = itemsBeen.indexOf(report);
                if (position < 0) return;
                // Sets the status to "2" and uses cancelItem to redraw the row at the report's
                // current index.
                itemsBeen.get(position).setStatus("2");
                mRootView.cancelItem(position);
            }
        });

    }

    /**
     * Sends authType "2" with the report id and writes the same value to the local report only
     * when the response code is "200"; codes other than "200" and "500" change nothing.
     */
    public void changeAuthType(final  int adapterPosition, Map<String, String> map) {
        final Report report = itemsBeen.get(adapterPosition);
        map.put("reportId",String.valueOf(report.getId()));
        map.put("authType","2");
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.changeAuthType(map).compose(RxUtils.applySchedulersLoading(mRootView)).subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            // Handles the response codes directly instead of the default onNext
            @Override
            public void onNext(BaseResponse response) {
                switch (response.getCode()){
                    case "200":
                        int position = itemsBeen.indexOf(report);
                        if (position < 0) return;
                        itemsBeen.get(position).setAuthType("2");
                        mRootView.cancelItem(position);
                        break;
                    case "500":
                        // For code "500", the error code "E070101" opens a dialog with a fixed
                        // text, and any other error code shows the server's errorMsg.
                        if("E070101".equals(response.getErrorCode())){
                            mRootView.toDialog("候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                        }else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                        break;
                }
            }

            @Override
            public void _next(BaseResponse response) {
            }
        });
    }
}
