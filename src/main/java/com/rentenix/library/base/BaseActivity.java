package com.rentenix.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.IPresenter;
import com.rentenix.library.mvp.IView;
import com.rentenix.library.utils.ToastUtil;
import com.rentenix.library.widget.customview.dialog.SweetAlertDialog;

import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import turing.goldrats.com.goldrats_library.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate sets the view from {@link #initView()}, binds it with ButterKnife,
 * lets the screen inject its presenter in {@link #setupActivityComponent(AppComponent)} and then
 * calls {@link #initData()}. A layout's R.id.toolbar becomes the action bar, and the screen is
 * registered with the EventBus while it lives. The presenter is destroyed and the views unbound in onDestroy.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {
    /**
     * How long, in milliseconds, the retries from a state page wait on {@link #handler} before
     * they request.
     */
    protected static final int time = 500;
    protected Handler handler = new Handler();
    /**
     * The request parameters last handed out by {@link #getMap()}.
     */
    protected Map<String, String> map;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView());
        // Bound before the component is set up, because presenters hand their adapters to the
        // bound views from their constructors.
        mUnbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        EventBus.getDefault().register(this);
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        initData();
    }

    /**
     * Injects the presenter; screens without one leave it empty.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * @return the screen's content view
     */
    protected abstract View initView();

    protected abstract void initData();

    /**
     * A new parameter map holding the device and channel fields every request carries; it is also
     * kept in {@link #map}.
     */
    public Map<String, String> getMap() {
        map = ((BaseApplication) getApplication()).getAppComponent().appManager().getMap();
        return map;
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this);
            mLoadingDialog.setTitleText("正在加载...");
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void launchActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The up arrow closes the screen; screens that handle it themselves close it first.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
