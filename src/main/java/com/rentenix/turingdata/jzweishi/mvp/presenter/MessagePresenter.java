/*
 * Loads the list of message types for a view and keeps it in mMsgtype, the list that the
 * MsgTypeAdapter built in the constructor wraps and that the view is given. getMsgtype replaces
 * the rows with each response and switches the view between its content and its empty page.
 * notifyItemChanged sets one row's status to 2 and redraws. onDestroy nulls the list and the
 * adapter, so neither method may be called after it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.MesType;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.MsgTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Changed only in place with clear and addAll, so the instance handed to the adapter stays the
     * one it reads.
     */
    private List<MesType> mMsgtype = new ArrayList<>();
    private DefaultAdapter adapter;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // The adapter is made before any data arrives; rows appear when getMsgtype fills mMsgtype.
        this.adapter = new MsgTypeAdapter(mMsgtype);
        mRootView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mMsgtype = null;
        this.adapter = null;
        this.mApplication = null;
    }


    /**
     * 获取消息类型列表
     *
     * @param map
     * @param pullToRefresh
     */
    public void getMsgtype(Map<String, String> map, boolean pullToRefresh) {

        // The map goes to the model as given; no page number or sign is added here, so one
        // response carries the whole list.
        mModel.getMessType(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after both success and error, but only a pull-to-refresh has a
                        // spinner to close.
                        if (pullToRefresh) mRootView.completeRefresh();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<MesType>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<MesType>> value) {
                        // An empty result shows the empty page and clears the old rows from
                        // mMsgtype.
                        if (value.getData().size() > 0) {
                            // The default page is hidden before the rows are swapped, so the
                            // refreshed list becomes visible.
                            mRootView.hideDefaaultPage();
                            mMsgtype.clear();
                            mMsgtype.addAll(value.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            mMsgtype.clear();
                            adapter.notifyDataSetChanged();
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * i must be a valid position in mMsgtype. The whole list is redrawn, not only row i.
     */
    public void notifyItemChanged(int i) {
        mMsgtype.get(i).setMsgStatus(2);
        adapter.notifyDataSetChanged();
    }
}
