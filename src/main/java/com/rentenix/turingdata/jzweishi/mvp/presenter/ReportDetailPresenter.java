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
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.RequestRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

/**
 * Keeps one report list shared by both adapters and pages through it with a page counter that
 * starts at 1.
 */
@ActivityScope
public class ReportDetailPresenter extends BasePresenter<ReportDetailContract.Model, ReportDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ReproDetaillAdapter mAdapter;
    /**
     * Both adapters are built over this same list, so every add, clear or remove here is what they
     * display; it is set to null in onDestroy.
     */
    private List<Report> itemsBeen = new ArrayList<>();
    /**
     * Next page number to request; reset to 1 on pull-to-refresh and advanced only after a
     * successful response.
     */
    private int lastUserId = 1;
    private final RequestRecordAdapter requestRecordAdapter;

    @Inject
    public ReportDetailPresenter(ReportDetailContract.Model model, ReportDetailContract.View rootView, RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAdapter = new ReproDetaillAdapter(itemsBeen);
        this.requestRecordAdapter = new RequestRecordAdapter(itemsBeen);
        // The view receives requestRecordAdapter first and mAdapter second, so if setAdapter keeps
        // only the latest one, mAdapter is the one shown.
        mRootView.setAdapter(requestRecordAdapter);
        mRootView.setAdapter(mAdapter);
    }

    public void requestRecordReport(Map<String, String> map, final boolean pullToRefresh) {
        // A refresh restarts at page 1; a load-more reuses the page number left by the previous
        // successful call.
        if (pullToRefresh) lastUserId = 1;
        map.put("pageNo", String.valueOf(lastUserId));
        // The sign is computed after pageNo is put, so pageNo is part of the signed parameters;
        // anything added to the map afterwards is left out of the sign.
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.requestRecordReport(map).compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after success or error, so the refresh or load-more indicator
                        // always stops.
                        if (pullToRefresh)
                            mRootView.completeRefresh();
                        else
                            mRootView.endLoad();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Report>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Report>> response) {
                        // A null data list stops before the counter is incremented, so the same
                        // page is requested again next time.
                        if (response.getData() == null) {
                            mRootView.message(291, "暂无数据");
                            return;
                        }
                        // The counter advances even when the page is empty, so repeated load-mores
                        // past the end keep asking for higher page numbers.
                        lastUserId++;
                        if (pullToRefresh) {
                            // On refresh the old rows are cleared before the new rows are added,
                            // so an empty first page leaves the list empty.
                            itemsBeen.clear();
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(291, "刷新成功");
                            } else {
                                mRootView.message(291, "暂无数据");
                            }

                        } else {
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(291, "刷新成功");
                            } else {
                                mRootView.message(291,"没有跟多数据");
                            }

                        }
                    }
                });
    }

    public void rquestReport(Map<String, String> map, final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1;
        map.put("pageNo", String.valueOf(lastUserId));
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
                        // Unlike requestRecordReport, there is no null check on the data here, so
                        // a response whose data is null fails at isEmpty().
                        lastUserId++;
                        if (pullToRefresh) {
                            itemsBeen.clear();
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(291, "刷新成功");
                            } else {
                                mRootView.message(291, "暂无数据");
                            }

                        } else {
                            if (!response.getData().isEmpty()) {
                                itemsBeen.addAll(response.getData());
                                mRootView.message(291, "刷新成功");
                            } else {
                                mRootView.message(291,"没有跟多数据");
                            }

                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAdapter = null;
        // After this the list is null, so a request still in flight that reaches _next would hit a
        // null list.
        this.itemsBeen = null;
        this.mApplication = null;
    }

    /**
     * The position is used both to look up the id now and to remove the row later; if the list
     * changes before the response arrives, a different row is removed.
     */
    public void removedReproId(final int adapterPosition, Map<String, String> map) {
        map.put("reportId", String.valueOf(itemsBeen.get(adapterPosition).getId()));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.removedReproId(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse o) {
                        // The entry is removed from the shared list before the view is told, so
                        // the adapter already sees the shorter list when it is notified.
                        itemsBeen.remove(adapterPosition);
                        mRootView.removedItem(adapterPosition);
                    }
                });
    }

    /**
     * 销毁报告
     */
    public void cancelReport(final int adapterPosition, Map<String, String> map) {
        map.put("reportId", String.valueOf(itemsBeen.get(adapterPosition).getId()));
        map.put("sign", SignUtil.getSignByOrder(map));

        mModel.cancelReproId(map).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse response) {
                        // The status value "3" is set locally after the server accepts, so the row
                        // updates without reloading the list.
                        itemsBeen.get(adapterPosition).setStatus("3");
                        mRootView.cancelItem(adapterPosition);
                    }
                });
    }

    /**
     * 收藏报告
     */
    public void collectionReport(final int adapterPosition,Map<String, String> map) {
        map.put("reportId", String.valueOf(itemsBeen.get(adapterPosition).getId()));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.collectionReport(map).compose(RxUtils.applySchedulersLoading(mRootView)).subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            @Override
            public void _next(BaseResponse response) {
                // The status value "2" is set locally after success; the view is refreshed through
                // the same cancelItem call used for cancelling.
                itemsBeen.get(adapterPosition).setStatus("2");
                mRootView.cancelItem(adapterPosition);
            }
        });

    }

    public void changeAuthType(final  int adapterPosition, Map<String, String> map) {
        map.put("reportId",String.valueOf(itemsBeen.get(adapterPosition).getId()));
        // authType is put before the sign so that it is covered by the signature.
        map.put("authType","2");
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.changeAuthType(map).compose(RxUtils.applySchedulersLoading(mRootView)).subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
            // Handles the response codes directly instead of the default onNext
            @Override
            public void onNext(BaseResponse response) {
                // Codes other than "200" and "500" are ignored with no message.
                switch (response.getCode()){
                    case "200":
                        itemsBeen.get(adapterPosition).setAuthType("2");
                        mRootView.cancelItem(adapterPosition);
                        break;
                    case "500":
                        // The errorCode is compared with equals on the response value, so a "500"
                        // response without an errorCode throws here.
                        if(response.getErrorCode().equals("E070101")){
                            mRootView.toDialog("候选人姓名、身份证号或手机号校验不通过，请等待候选人的授权书审核结果");
                        }else {
                            mRootView.showMessage(response.getErrorMsg());
                        }
                        break;
                }
            }

            // Left empty because onNext is overridden and does all the handling.
            @Override
            public void _next(BaseResponse response) {
            }
        });
    }
}
