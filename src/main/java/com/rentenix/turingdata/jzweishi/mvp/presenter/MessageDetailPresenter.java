/*
 * Shows a paged list of messages that the user can select and delete in one request. The
 * constructor binds a MessageDetailAdapter to mLiesMes and gives it to the view, so the view shows
 * whatever that list holds after a notifyDataSetChanged. getmessagelist fills the list page by
 * page. isvisable and gone turn the selection boxes on and off, selectorNumb toggles one row and
 * keeps checknum in step, and deletemes sends the ids of the clicked rows. onDestroy nulls the
 * list and the adapter, so none of these methods may be called after it.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Message;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.MessageDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.functions.Action0;

@ActivityScope
public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Rows shared with the adapter. The list is changed in place with clear and addAll and is
     * never reassigned before onDestroy, so the instance given to the adapter in the constructor
     * stays the one being changed.
     */
    private List<Message> mLiesMes = new ArrayList<>();
    /**
     * Next page to request. It is reset to 1 on pull-to-refresh and raised by one after every
     * successful response, even an empty one. For example, a refresh asks for page 1, success
     * makes it 2, and the next load-more asks for page 2.
     */
    private int lastPage = 1;
    private DefaultAdapter adapter;
    /**
     * True while the selection boxes are shown. Rows that arrive from getmessagelist are then
     * marked visible, so a new page matches the rows already on screen.
     */
    private boolean isCancel;
    /**
     * Net number of rows switched on through selectorNumb. deletemes compares it with the row
     * count to decide whether every row was selected.
     */
    private int checknum = 0;
    /**
     * "1" only after a delete that covered every row; it is sent to the view as the text of
     * message DELETEMSGTYPE.
     */
    private String isAllDelte = "0";

    @Inject
    public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView
            , RxErrorHandler handler, Application application) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        // The adapter exists before any data arrives, so the view can attach it at once; rows
        // appear later, when getmessagelist fills mLiesMes.
        adapter = new MessageDetailAdapter(mLiesMes);
        mRootView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mLiesMes = null;
        this.adapter = null;
        this.mApplication = null;
    }

    /**
     * 获取消息列表
     *
     * @param map
     * @param pullToRefresh
     */
    public void getmessagelist(Map<String,String> map,boolean pullToRefresh) {
        if (pullToRefresh) lastPage = 1;//刷新时从第一页开始
        // pageNo goes into the caller's map before sign, so the map that SignUtil.getSignByOrder
        // reads already holds the page number. Reordering these two lines would sign a map without
        // it.
        map.put("pageNo",String.valueOf(lastPage));
        map.put("sign", SignUtil.getSignByOrder(map));
        mModel.getMesssList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (pullToRefresh) mRootView.completeRefresh();//关闭刷新框
                        else mRootView.endload();
                    }
                })
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Message>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Message>> value) {
                        // The page advances on every successful response, including an empty one.
                        lastPage++;
                        if (pullToRefresh){
                            // On a refresh, the old rows are replaced only when the new page has
                            // data; an empty refresh keeps them.
                            if (value.getData().size()>0){
                                mLiesMes.clear();
                                // While selection mode is on, new rows get visible boxes, matching
                                // what isvisable did to the existing rows.
                                if (isCancel){
                                    for (int i=0;i<value.getData().size();i++){
                                        value.getData().get(i).setVisoble(true);
                                    }
                                }
                                mLiesMes.addAll(value.getData());
                               mRootView.message(Config.MESSAGECENTER, "刷新成功");
                            }else mRootView.message( Config.MESSAGECENTER,"暂无数据");

                        }else {
                            // Load-more appends after the existing rows instead of clearing them.
                            if (value.getData().size() > 0) {
                                if (isCancel){
                                    for (int i=0;i<value.getData().size();i++){
                                        value.getData().get(i).setVisoble(true);
                                    }
                                }
                                mLiesMes.addAll(value.getData());
                                mRootView.message(Config.MESSAGECENTER, "刷新成功");
                            } else mRootView.message(Config.MESSAGECENTER, "没有跟多数据");
                        }
                    }
                });
    }

    /**
     * 批量删除
     *
     * @param context
     */
    public void deletemes(Context context) {
        Map<String, String> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        // Collects the ids of the clicked rows in list order.
        for (int i = 0; i < mLiesMes.size(); i++) {
            if (mLiesMes.get(i).isclick()) list.add(mLiesMes.get(i).getId());
        }

        if (list.size() > 0) {
            // The token is read from preferences under "token". sign is computed last, so it sees
            // both token and msgIds.
            map.put("token", PrefUtils.getString(context, "token", null));
            // For example, ids 3 and 7 become "3,7".
            map.put("msgIds", listToString(list));
            map.put("sign", SignUtil.getSignByOrder(map));

            mModel.deleteMes(map)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void _next(BaseResponse value) {
                            // When checknum equals the row count, the whole list counts as
                            // selected and "1" is sent. Otherwise gone(false) hides the boxes and
                            // zeroes checknum, and the current isAllDelte is sent. Only isvisable
                            // sets isAllDelte back to "0".
                            if (mLiesMes.size() == checknum) isAllDelte = "1";
                            else gone(false);
                            mRootView.message(Config.DELETEMSGTYPE, isAllDelte);
                        }
                    });
        }else mRootView.showMessage("请选择需要删除的消息");
    }

    /**
     * Joins the items with commas and leaves no trailing comma, because flag skips the separator
     * before the first item. For example, [a, b, c] gives "a,b,c"; an empty list gives "" and null
     * gives null.
     */
    public static String listToString(List<String> conList) {
        if (conList == null) return null;
        StringBuilder sb = new StringBuilder();
        boolean flag = false;
        for (String con : conList) {
            if (flag) sb.append(",");
            else flag = true;
            sb.append(con);
        }
        String listString = sb.toString();
        return listString;
    }

    /**
     * 显示选择框
     *
     * @param con
     */
    public void isvisable(boolean con) {

        // con only sets isCancel. Every row's box is shown whatever con is, and checknum and
        // isAllDelte start fresh. Existing isclick flags are not cleared here.
        isCancel = con;
        isAllDelte = "0";
        checknum = 0;
        for (int i = 0; i < mLiesMes.size(); i++) {
            mLiesMes.get(i).setVisoble(true);
        }
        adapter.notifyDataSetChanged();


    }

    /**
     * 取消删除
     *
     * @param con
     */
    public void gone(boolean con) {
        // Hides every row's box and zeroes checknum, but leaves each row's isclick flag as it is.
        isCancel = con;
        checknum = 0;
        for (int i = 0; i < mLiesMes.size(); i++) {
            mLiesMes.get(i).setVisoble(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 切换选中状态并更新选中个数
     *
     * @param i
     */
    public void selectorNumb(int i) {

        // i must be a valid position in mLiesMes. For example, tapping row 2 twice sets and then
        // clears its flag, so checknum goes up by one and back down.
        if (mLiesMes.get(i).isclick()) {
            mLiesMes.get(i).setIsclick(false);
            checknum--;
        } else {
            mLiesMes.get(i).setIsclick(true);
            checknum++;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消全部选中
     */
    public void selectorNumbGone() {
        // Clears isclick on every row; checknum is not changed here.
        for (int i = 0; i < mLiesMes.size(); i++) mLiesMes.get(i).setIsclick(false);
        adapter.notifyDataSetChanged();
    }


}
