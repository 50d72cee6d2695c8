/*
 * The screen moves between two states. In the first the history list shows and the results are
 * hidden; in the second the results show and the history is hidden. Every edit of the search text
 * goes back to the history state through showHistory. A search key or the search button goes to
 * the results state through search. The presenter hands back both adapters through setAdapter and
 * setReproDetaillAdapter, and every history operation shares the one RecordSQLiteOpenHelper. That
 * helper is opened in initData and closed in onDestroy. Row changes come back through cancelItem
 * and removedItem, and each request map is taken fresh from getMap and filled before the presenter
 * call.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.rentenix.library.base.RecyclerDefaultAdapter;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.database.RecordSQLiteOpenHelper;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.ActivityHelper;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.utils.StringUtils;
import com.rentenix.library.widget.customview.SelfDialog;
import com.rentenix.library.widget.customview.SpacesItemDecoration;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerSearchComponent;
import com.rentenix.turingdata.jzweishi.di.module.SearchModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.SearchContract;
import com.rentenix.turingdata.jzweishi.mvp.model.entity.Report;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SearchPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.ReproDetaillAdapter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.SearchAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Searches the reports by name. Typed text filters the search history (kept in
 * RecordSQLiteOpenHelper's records table); searching stores the word, hides the history and shows
 * the matching reports, which can be opened, cancelled, deleted or collected as in the report
 * list. With the extra type 2 (opened from the report list) it searches the reports, otherwise
 * the authorisation records.
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    private EditText etSearch;
    private TextView tvSearch;
    private LinearLayout llHistory;
    private RecyclerView rvHistory;
    private TextView tvClear;
    private SwipeMenuRecyclerView rvResult;

    /**
     * Made in initData before the first query and closed in onDestroy; each presenter history call
     * receives it, so none may run before initData or after onDestroy.
     */
    private RecordSQLiteOpenHelper helper;
    /**
     * Null until the presenter calls setReproDetaillAdapter; cancelItem and removedItem refresh
     * rows through it.
     */
    private ReproDetaillAdapter mReportAdapter;
    private SelfDialog selfDialog;
    /**
     * 2 sends searches to rquestSearchReport; any other value, including 0, sends them to
     * requestRecordReport.
     */
    private int type;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder().appComponent(appComponent).searchModule(new SearchModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search, null, false);
        etSearch = view.findViewById(R.id.et_search);
        tvSearch = view.findViewById(R.id.tv_search);
        llHistory = view.findViewById(R.id.ll_history);
        rvHistory = view.findViewById(R.id.rv_history);
        tvClear = view.findViewById(R.id.tv_clear);
        rvResult = view.findViewById(R.id.rv_result);
        return view;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // With no bundle, or no "type" in it, the value is 0 and the screen searches the records.
        type = bundle == null ? 0 : bundle.getInt("type", 0);
        helper = new RecordSQLiteOpenHelper(this);
        // Needs helper from the line above, since queryData receives it; "" lists every stored
        // word.
        showHistory("");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the history and hides the results, so typing after a search
                // returns to the history view.
                showHistory(s.toString().trim());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed (true); other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // throttleFirst drops further taps for 2 seconds, so a double tap sends one search.
        RxView.clicks(tvSearch).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                search(etSearch.getText().toString().trim());
            }
        });
        RxView.clicks(tvClear).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Every stored word is removed, then the empty query refreshes the list, which
                // also hides the clear button.
                mPresenter.deleteData(helper);
                showHistory("");
            }
        });
    }

    /**
     * Shows the history entries containing the key (all of them for ""), in place of the results.
     */
    private void showHistory(String key) {
        mPresenter.queryData(key, helper);
        llHistory.setVisibility(View.VISIBLE);
        // The clear button shows only while the presenter reports history entries, so an empty
        // history offers nothing to clear.
        tvClear.setVisibility(mPresenter.isSearchDataEmpty() ? View.GONE : View.VISIBLE);
        rvResult.setVisibility(View.GONE);
    }

    /**
     * Stores the word in the history if it is new and asks for the reports whose name holds it.
     */
    private void search(String keyword) {
        DeviceUtils.hideSoftKeyboard(this, etSearch);
        // A blank word stops here, before the network check and the insert, so it never enters the
        // history.
        if (StringUtils.isEmpty(keyword)) {
            showMessage("请输入搜索内容");
            return;
        }
        if (!DeviceUtils.netIsConnected(this)) {
            showMessage(getResources().getString(R.string.net_message));
            return;
        }
        // The word is stored only when not already present: searching "abc" twice keeps one entry.
        if (!mPresenter.hasData(keyword, helper)) {
            mPresenter.insertData(keyword, helper);
        }
        llHistory.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
        map = getMap();
        // The token comes from preferences; with none stored, null is put in the map.
        map.put("token", PrefUtils.getString(this, "token", null));
        map.put("name", keyword);
        // One page of at most 100 reports is asked for; this method asks for no later page.
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        // The sign covers every entry already in the map, so it goes in last.
        map.put("sign", SignUtil.getSignByOrder(map));
        // type picks the request; the same map and signature serve both.
        if (type == 2) {
            mPresenter.rquestSearchReport(map);
        } else {
            mPresenter.requestRecordReport(map);
        }
    }

    @Override
    public void setAdapter(final SearchAdapter reportAdapter) {
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setItemAnimator(new DefaultItemAnimator());
        // A row searches its word again; its icon removes the word from the history.
        reportAdapter.setOnItemClickListener(new RecyclerDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // setText fires afterTextChanged, which shows the history again; search then runs
                // after it and switches back to the results.
                etSearch.setText((String) data);
                // The cursor is placed after the word instead of at its start.
                etSearch.setSelection(etSearch.getText().length());
                search((String) data);
            }
        });
        reportAdapter.setOnViewItemClickListener(new SearchAdapter.ViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The word is removed from the database, the presenter updates that row, and the
                // clear button is checked again, so it hides once the last entry goes.
                mPresenter.deleteDataItem((String) data, helper);
                mPresenter.notifyItem(position);
                tvClear.setVisibility(mPresenter.isSearchDataEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        rvHistory.setAdapter(reportAdapter);
    }

    @Override
    public void setReproDetaillAdapter(ReproDetaillAdapter reproDetaillAdapter) {
        this.mReportAdapter = reproDetaillAdapter;
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.setHasFixedSize(true);
        rvResult.setItemAnimator(new DefaultItemAnimator());
        rvResult.addItemDecoration(new SpacesItemDecoration(20, 20, 0, 0));
        reproDetaillAdapter.setOnItemClickListener(new ReproDetaillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Only status "4" can open a report; "1" and "2" show awaiting authorisation, "3"
                // cancelled, anything else not finished.
                switch (report.getStatus()) {
                    case "1":
                    case "2":
                        showMessage("待授权");
                        break;
                    case "3":
                        showMessage("已取消");
                        break;
                    case "4":
                        // A finished report opens as the report list opens it.
                        if (!report.getReviewStatus().equals("2") && report.getSocialRiskLevel().equals("无风险")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("order", true);
                            bundle.putInt("isNotAdd", 0);
                            bundle.putString("reportId", report.getId());
                            ActivityHelper.init(SearchActivity.this).startActivity(SampleCaseActivity.class, bundle);
                        } else {
                            showMessage("生成中");
                        }
                        break;
                    default:
                        showMessage("报告未完成");
                }
            }
        });
        reproDetaillAdapter.setmOnNotesClickListener(new ReproDetaillAdapter.OnNotesClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Waiting reports are cancelled, the others deleted.
                switch (report.getStatus()) {
                    case "1":
                    case "2":
                    case "9":
                        confirm(getResources().getString(R.string.report_cancel), getResources().getString(R.string.yes), position, false);
                        break;
                    default:
                        confirm(getResources().getString(R.string.report_delete), getResources().getString(R.string.delete), position, true);
                        break;
                }
            }
        });
        reproDetaillAdapter.setmOnCollectClickListener(new ReproDetaillAdapter.OnCollectClickListener() {
            @Override
            public void onItemClick(Report report, int position) {
                // Only a report with status "1" sends a collect request; taps on other reports do
                // nothing.
                if ("1".equals(report.getStatus())) {
                    map = getMap();
                    map.put("token", PrefUtils.getString(SearchActivity.this, "token", null));
                    mPresenter.collectionReport(position, map);
                }
            }
        });
        rvResult.setAdapter(reproDetaillAdapter);
    }

    /**
     * Asks before deleting (remove true) or cancelling the report at the position.
     */
    private void confirm(String message, String yes, final int position, final boolean remove) {
        // Each call makes a new dialog and replaces the field; both listeners dismiss the one
        // stored last.
        selfDialog = new SelfDialog(this);
        selfDialog.setMessage(message);
        selfDialog.setYesOnclickListener(yes, new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // A fresh map with only the token goes with the row position to the presenter.
                map = getMap();
                map.put("token", PrefUtils.getString(SearchActivity.this, "token", null));
                // remove picks the presenter call: true deletes the report, false cancels it.
                if (remove) {
                    mPresenter.removedReproId(position, map);
                } else {
                    mPresenter.cancelReport(position, map);
                }
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener(getResources().getString(R.string.no), new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    @Override
    public void cancelItem(int pos) {
        // A cancelled report stays in the list, so its row is only redrawn.
        mReportAdapter.notifyItemChanged(pos);
    }

    @Override
    public void removedItem(int pos) {
        // RecyclerView expects the adapter's data to have lost this entry already; the row is then
        // animated out.
        mReportAdapter.notifyItemRemoved(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The history database closes once the activity is gone; no history call may follow.
        helper.close();
    }
}
