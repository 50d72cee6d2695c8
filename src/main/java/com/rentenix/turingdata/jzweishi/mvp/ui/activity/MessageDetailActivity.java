/*
 * Shows the messages of one message type, taken from "msgtype" in the intent's "bundle" extra, and
 * lets the user select and delete them. Loading starts through the XRecyclerView refresh;
 * onRefresh and onLoadMore both call update, which builds a signed request and passes a flag to
 * MessageDetailPresenter.getmessagelist. The presenter reports back through message(result,
 * object): result MESSAGECENTER carries a status text and result DELETEMSGTYPE a String code, after which the list is
 * requested again. The action-bar item toggles a selection mode held in isdelete, which shows
 * linear_bottom, routes row taps to selectorNumb and lets a tap on linear_bottom call deletemes.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.base.DefaultAdapter;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.DeviceUtils;
import com.rentenix.library.utils.PrefUtils;
import com.rentenix.library.utils.SignUtil;
import com.rentenix.library.widget.defaultpage.statelayout.StateReplaceHeplerImpl;
import com.rentenix.library.widget.defaultpage.statelayout.StateViewHelperController;
import com.rentenix.turingdata.jzweishi.R;
import com.rentenix.turingdata.jzweishi.di.component.DaggerMessageDetailComponent;
import com.rentenix.turingdata.jzweishi.di.module.MessageDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessageDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.ui.adapter.MessageDetailAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rentenix.turingdata.jzweishi.mvp.model.api.Config;

/**
 * 详细消息列表
 * 多选 ivisible layoutbom  action appbar
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View, XRecyclerView.LoadingListener {
    /**
     * Container that the state pages replace while loading, on error or when there is no data.
     */
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.recycle_msgdetail)
    XRecyclerView mRecyclerView;
    /**
     * Visible only while selection mode is on; a tap on it calls the presenter's deletemes.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;

    private StateViewHelperController mStateViewHelperController;
    /**
     * Set inside delayed retries from state pages and cleared when a successful refresh restores
     * ll_main.
     */
    private boolean isloading;
    private boolean flag;
    /**
     * Held from setAdapter so that updateData can notify it; it is null until then.
     */
    private MessageDetailAdapter messageAdapter;
    /**
     * Drives three things together: the menu title, the visibility of linearBottom and whether a
     * row tap is passed on to selectorNumb.
     */
    private boolean isdelete;//是否点击删除
    /**
     * Starts false, becomes true on "刷新成功" and false on "暂无数据"; while false, the action item does
     * nothing, so selection mode cannot open over an empty list.
     */
    private boolean isData;//是否有数据
    private boolean isSelected;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a MessageDetailModule bound to this view and injects
        // mPresenter, which every later call relies on.
        DaggerMessageDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageDetailModule(new MessageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_messagedetail, null, false);
    }

    @Override
    protected void initData() {
        // Wraps ll_main so the state pages replace only that container.
        mStateViewHelperController = new StateViewHelperController(new StateReplaceHeplerImpl(ll_main));
        // The listener is set before setRefreshing(true) so that the refresh it starts reaches
        // onRefresh and the first update.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setRefreshing(true);
        // Here the vertical layout manager is set in initData, before any adapter arrives.
        initRecycleView();
    }

    /**
     * 获取消息列表
     */
    private void update(boolean isShow) {
        // The starting intent must carry a Bundle under "bundle"; without it getBundleExtra
        // returns null and the getInt calls throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        bundle.getInt("msgtype", 0);
        map = getMap();
        map.put("token", PrefUtils.getString(this, "token", null));
        // A missing "msgtype" falls back to 0, which is sent as the string "0".
        map.put("msgType", String.valueOf(bundle.getInt("msgtype", 0)));
        // Paging parameters are sent as strings: pageNo "1" and pageSize "10".
        map.put("pageNo", String.valueOf(1));
        map.put("pageSize", "10");
        // The sign covers the token, msgType, pageNo and pageSize already in the map, so it is put
        // last.
        map.put("sign", SignUtil.getSignByOrder(map));
        // isShow is true from refresh and every state-page retry except the onLoadMore one, and
        // false from onLoadMore.
        mPresenter.getmessagelist(map, isShow);
    }

    @Override
    public void showError() {
        // Same retry flow as the type list: online shows loading and calls update(true) after the
        // inherited time; offline shows the network-error page, which repeats the check on each
        // tap.
        mStateViewHelperController.showStateError(getResources().getString(R.string.data_fail), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeviceUtils.netIsConnected(getApplication())) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            update(true);
                        }
                    }, MessageDetailActivity.time);

                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DeviceUtils.netIsConnected(getApplication())) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        update(true);
                                    }
                                }, MessageDetailActivity.time);
                            }
                        }
                    });
                }

            }
        });
    }

    @OnClick({R.id.linear_bottom})
    public void onClick(View view) {
        if (view.getId() == R.id.linear_bottom) {
            // The bar is only visible in selection mode, so this is reached only while isdelete is
            // true; the activity itself is passed to the presenter.
            mPresenter.deletemes(this);
        }
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        // The presenter must supply a MessageDetailAdapter, otherwise this cast throws
        // ClassCastException.
        messageAdapter = (MessageDetailAdapter) mAdapter;
        mRecyclerView.setAdapter(mAdapter);
        //点击选择数据项进行删除
        mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Outside selection mode a row tap is ignored; inside it, the row position goes to
                // the presenter's selectorNumb.
                if (isdelete) {//如果视图有点击删除
                    mPresenter.selectorNumb(position);
                }
            }
        });
    }

    @Override
    public void message(int result, Object object) {
        switch (result) {
            case Config.DELETEMSGTYPE:
                String code = (String) object;
                // Both branches leave selection mode, rebuild the menu, hide the bottom bar and
                // call gone(false); only the "0" code also calls selectorNumbGone.
                if (code.equals("0")) {
                    isdelete = false;
                    invalidateOptionsMenu();
                    linearBottom.setVisibility(View.GONE);
                    mPresenter.selectorNumbGone();
                    mPresenter.gone(false);
                } else {
                    isdelete = false;
                    invalidateOptionsMenu();
                    linearBottom.setVisibility(View.GONE);
                    mPresenter.gone(false);
                }
                // In either branch the list is requested again with isShow true.
                update(true);
                break;
            case Config.MESSAGECENTER:
                String message = (String) object;
                // Status texts sent under result MESSAGECENTER: a successful refresh restores the page if a
                // retry started it and redraws the list, the no-more text marks the footer as
                // finished, and the no-data text shows the empty page.
                switch (message) {
                    case "刷新成功":
                        isData = true;
                        // Restores ll_main only when the load came from a state-page retry; a
                        // plain pull-to-refresh leaves the view as it is.
                        if (isloading) {
                            isloading = false;
                            mStateViewHelperController.restore();
                        }
                        // updateData uses messageAdapter, so setAdapter must have run before the
                        // first successful refresh arrives.
                        updateData();
                        break;
                    case "没有跟多数据":
                        // Marks the footer as having no more data; onRefresh clears this again.
                        mRecyclerView.setIsnomore(true);
                        break;
                    case "暂无数据":
                        isData = false;
                        // isData is cleared first, so the action item stays inactive while the
                        // empty page is shown.
                        showEmpty();
                        break;
                }
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Empty-page retry follows the same pattern as showError and always calls update(true).
        mStateViewHelperController.showStateEmpty("暂无消息记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
                    mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isloading = true;
                            update(true);
                        }
                    }, MessageDetailActivity.time);

                } else {
                    mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
                                mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isloading = true;
                                        update(true);
                                    }
                                }, MessageDetailActivity.time);

                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void completeRefresh() {
        // Stops the refresh header after a pull or after the initial setRefreshing(true).
        mRecyclerView.refreshComplete();
    }

    @Override
    public void endload() {
        // Stops the load-more footer that onLoadMore started.
        mRecyclerView.loadMoreComplete();
    }


    /**
     * 配置recycleView
     *
     * @param mRecyclerView
     * @param mLayoutManager
     */
    private void configRecycleView(RecyclerView mRecyclerView, RecyclerView.LayoutManager mLayoutManager) {
        //  RecyclerView性能优化
        mRecyclerView.setLayoutManager(mLayoutManager);//这里用线性显示 类似于listview
        // Declares that content changes do not change the RecyclerView's own size, so it can skip
        // relayout of itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onRefresh() {
        // flag records which gesture came last: true after a refresh, false after a load-more.
        flag = true;
        // Clears an earlier no-more state, so after a refresh the footer can load again.
        mRecyclerView.setIsnomore(false);
        // Online, the refresh requests directly; offline, the network-error page is shown and its
        // retry goes through the loading page.
        if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
            update(true);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                update(true);
                            }
                        }, MessageDetailActivity.time);

                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more uses update(false); offline it falls back to the same network-error page,
        // whose retry also calls update(false).
        flag = false;
        if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
            update(false);
        } else {
            mStateViewHelperController.showStateNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DeviceUtils.netIsConnected(MessageDetailActivity.this)) {
                        mStateViewHelperController.showStateLoading(getResources().getString(R.string.data_load));
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isloading = true;
                                update(false);
                            }
                        }, MessageDetailActivity.time);
                    }
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds action_add, whose title onPrepareOptionsMenu sets from isdelete.
        getMenuInflater().inflate(R.menu.menu_actionbar, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the title reads "取消" in selection mode
        // and "选择" otherwise.
        if (isdelete) {
            menu.findItem(R.id.action_add).setTitle("取消");
        } else {
            menu.findItem(R.id.action_add).setTitle("选择");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // On home, the incoming intent is reused with action "AD_DOWNLOAD_ACTION" and
                // extra isMsg 1 and sent as a local broadcast, so only receivers registered with
                // LocalBroadcastManager in this process get it; it still carries the original
                // extras.
                Intent intent = getIntent();
                intent.setAction("AD_DOWNLOAD_ACTION");
                intent.putExtra("isMsg", 1);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                finish();
                break;
            case R.id.action_add:
                // Turning selection mode off hides the bar and calls gone(false); turning it on
                // shows the bar and calls isvisable(true); invalidateOptionsMenu makes
                // onPrepareOptionsMenu update the title in both cases.
                if (isData) {//如果没有数据当然就不能切换视图
                    if (isdelete) {//代表点击删除
                        isdelete = false;
                        linearBottom.setVisibility(View.GONE);
                        invalidateOptionsMenu();
                        mPresenter.gone(false);
                    } else {
                        isdelete = true;
                        invalidateOptionsMenu();
                        linearBottom.setVisibility(View.VISIBLE);
                        mPresenter.isvisable(true);
                    }
                }
                break;
        }
        // The superclass still receives every item, including home after finish has been called.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Synchronized on the activity and redraws every row of messageAdapter, which must already be
     * set.
     */
    public synchronized void updateData() {
        messageAdapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        // Lays the message rows out vertically like a list.
        configRecycleView(mRecyclerView, new LinearLayoutManager(this));
    }

}
