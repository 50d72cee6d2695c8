package com.rentenix.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.mvp.IPresenter;
import com.rentenix.library.mvp.IView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every fragment; its host is a {@link BaseActivity}. The view comes from
 * {@link #initView(LayoutInflater, ViewGroup)} and is bound with ButterKnife; once the host is
 * created the fragment injects its presenter in {@link #setupFragmentComponent(AppComponent)} and
 * calls {@link #initData()}. Loading, messages and closing go through the host.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {
    protected Handler handler = new Handler();
    protected BaseActivity mActivity;
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injected after the views are bound, because presenters hand their adapters to the bound
        // views from their constructors.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        setupFragmentComponent(((BaseApplication) mActivity.getApplication()).getAppComponent());
        initData();
    }

    /**
     * Injects the presenter.
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);

    /**
     * @return the fragment's view, inflated against the container without attaching it
     */
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    @Override
    public void launchActivity(Class clazz) {
        startActivity(new Intent(mActivity, clazz));
    }

    /**
     * Closes the host screen.
     */
    @Override
    public void killMyself() {
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
