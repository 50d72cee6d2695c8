/*
 * Drives a search screen that keeps two lists: a local search history stored in the SQLite table
 * `records`, and a list of reports loaded from the server. The constructor wraps each list in an
 * adapter and hands both adapters to the view, so every later method changes those same lists in
 * place and then notifies the adapter. The history methods take a RecordSQLiteOpenHelper on each
 * call, run one statement and, for writes, close the database again; queryData refills the history
 * list through setListData. The report actions read the report id at a list position, add it and a
 * signature to the params, and on success update that position locally before telling the view.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rentenix.library.database.RecordSQLiteOpenHelper;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.utils.RxUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.turingdata.jzweishi.app.errorhandle.BaseErrorSubsrciber;
import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private SearchAdapter mreportAdapter;
    private ReproDetaillAdapter mAdapter;

    /**
     * Search-history names shown by mreportAdapter; the adapter is built over this very list
     * object, so it is cleared and refilled in place and never reassigned while the adapter is in
     * use.
     */
    private List<String> mdata = new ArrayList<>();
    /**
     * Holds the last database opened by the insert and delete methods; each of them closes it
     * before returning, so it is not an open handle between calls.
     */
    private SQLiteDatabase db;
    //报告记录
    private List<Report> reportData = new ArrayList<>();

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView, RxErrorHandler handler, Application application) {
        super (model, rootView);
        mErrorHandler = handler;
        mApplication = application;

        // Both adapters are created over the field lists and given to the view here, before any
        // query or request can fill those lists.
        mreportAdapter = new SearchAdapter(mdata);
        mRootView.setAdapter(mreportAdapter);

        mAdapter = new ReproDetaillAdapter(reportData);
        mRootView.setReproDetaillAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mdata = null;
        this.db = null;
        this.reportData = null;
        this.mAdapter = null;
        this.mreportAdapter = null;
        this.mApplication = null;
    }

    /**
     * 搜索记录是否为空
     */
    public boolean isSearchDataEmpty() {
        // After onDestroy the list is null, and this reports it as empty instead of throwing.
        return (mdata != null) ? mdata.isEmpty() : true;
    }

    /**
     * 刷新
     */
    public void notifyItem(int size) {
        mreportAdapter.notifyDataSetChanged();
    }

    /**
     * 数据查询
     *
     * @param cursor
     */
    public void setListData(Cursor cursor) {
        // Clearing first makes each query replace the shown history rather than append to it; a
        // fresh cursor starts before its first row, so the loop reads every row.
        mdata.clear();
        while (cursor.moveToNext()) {
            // The column is found by name; queryData selects `id as _id,name`, so "name" is always
            // present in its cursors.
            String name = cursor.getString(cursor.getColumnIndex("name"));
            mdata.add(name);
        }
        mreportAdapter.notifyDataSetChanged();
    }

    /**
     * 数据插入
     *
     * @param mName
     */
    public void insertData(String mName, RecordSQLiteOpenHelper helper) {
        db = helper.getWritableDatabase();
        // The name is bound as a parameter; nothing here checks for an existing row, so inserting
        // "abc" twice stores two rows unless the caller tests with hasData first.
        db.execSQL("insert into records(name) values(?)", new Object[]{mName});
        db.close();
    }

    /**
     * 删除数据
     *
     * @param keyword
     */
    public void deleteDataItem(String keyword, RecordSQLiteOpenHelper helper) {
        db = helper.getWritableDatabase();
        // List.remove drops only the first equal entry from memory, while the SQL below deletes
        // every row with that name.
        mdata.remove(keyword);
        db.execSQL("delete from records where name = ?", new String[]{keyword});
        db.close();
    }

    /**
     * 清空数据
     */
    public void deleteData(RecordSQLiteOpenHelper helper) {
        db = helper.getWritableDatabase();
        // Only the table is emptied; mdata keeps its entries until the next queryData or
        // setListData call replaces them.
        db.execSQL("delete from records", new String[0]);
        db.close();
    }

    /**
     * 是否存在
     *
     * @param temp
     */
    public boolean hasData(String temp, RecordSQLiteOpenHelper helper) {
        //从表中根据name字段查询是否有数据
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name = ?", new String[]{temp});
        // True if at least one row has exactly this name; the cursor is closed before returning.
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * 查询数据
     *
     * @param key
     */
    public void queryData(String key, RecordSQLiteOpenHelper helper) {
        try {
            // The pattern wraps the key in %, so any name containing it matches, e.g. key "ab"
            // matches "xaby"; an empty key matches every row. Rows come newest first by id. Any
            // exception is printed and swallowed, leaving the list as it stood.
            Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records where name like ? order by id desc ", new String[]{"%" + key + "%"});
            setListData(cursor);
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 搜索
     * @param param
     */
    public void rquestSearchReport(Map<String,String> param){
        mModel.rquestReport(param).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Report>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Report>> listBaseResponse) {
                        // Each response replaces the whole report list; an empty data list leaves
                        // it empty, and the adapter is refreshed in both cases.
                        reportData.clear();
                        if(!listBaseResponse.getData().isEmpty()){
                            reportData.addAll(listBaseResponse.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    //数据记录
    public void requestRecordReport(Map<String,String> params){
        // Same handling as rquestSearchReport but through a different model call; both write into
        // reportData, so the response that arrives last decides what is shown.
        mModel.requestRecordReport(params).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse<List<Report>>>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse<List<Report>> listBaseResponse) {
                        reportData.clear();
                        if (!listBaseResponse.getData().isEmpty()){
                            reportData.addAll(listBaseResponse.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 删除记录
     * @param menuPosition
     * @param params
     */
    public void removedReproId(int menuPosition, Map<String, String> params) {
        // menuPosition must be a valid index into reportData when called, since the id is read
        // before the request. The sign is computed after reportId is added, so the signature
        // covers it.
        params.put("reportId", String.valueOf(reportData.get(menuPosition).getId()));
        params.put("sign", SignUtil.getSignByOrder(params));
        mModel.removedReproId(params).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // The item leaves the list before the view is told, keeping list and
                        // adapter positions in step.
                        reportData.remove(menuPosition);
                        mRootView.removedItem(menuPosition);
                    }
                });
    }

    /**
     * 取消报告
     * @param adapterPosition
     * @param params
     */
    public void cancelReport(int adapterPosition, Map<String, String> params) {
        // Same pattern as removedReproId: reportId is put first, then sign over the whole map.
        params.put("reportId", String.valueOf(reportData.get(adapterPosition).getId()));
        params.put("sign", SignUtil.getSignByOrder(params));
        mModel.cancelReproId(params).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // Only the local item's status changes to "3"; the view then redraws that
                        // row through cancelItem.
                        reportData.get(adapterPosition).setStatus("3");
                        mRootView.cancelItem(adapterPosition);
                    }
                });
    }

    /**
     * 收藏报告
     * @param position
     * @param params
     */
    public void collectionReport(int position, Map<String, String> params) {
        params.put("reportId", String.valueOf(reportData.get(position).getId()));
        params.put("sign", SignUtil.getSignByOrder(params));
        mModel.collectionReport(params).compose(RxUtils.applySchedulersLoading(mRootView))
                .subscribe(new BaseErrorSubsrciber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void _next(BaseResponse baseResponse) {
                        // Sets the local status to "2" and reuses cancelItem to redraw the row at
                        // position.
                        reportData.get(position).setStatus("2");
                        mRootView.cancelItem(position);
                    }
                });
    }
}
