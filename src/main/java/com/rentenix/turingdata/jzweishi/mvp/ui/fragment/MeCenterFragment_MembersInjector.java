/*
 * Supplies MeCenterFragment's presenter: create wraps a presenter provider, and injectMembers
 * hands that provider to BaseFragment_MembersInjector to fill the inherited presenter field the
 * fragment uses as mPresenter.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MeCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCenterFragment_MembersInjector implements MembersInjector<MeCenterFragment> {
    private final Provider<MeCenterPresenter> mPresenterProvider;

    public MeCenterFragment_MembersInjector(Provider<MeCenterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MeCenterFragment> create(
            Provider<MeCenterPresenter> mPresenterProvider) {
        return new MeCenterFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MeCenterFragment instance) {
        // A null fragment fails fast with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
