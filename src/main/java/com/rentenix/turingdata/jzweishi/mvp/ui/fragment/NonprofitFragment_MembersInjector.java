/*
 * Gives a NonprofitFragment its presenter by passing the held provider to
 * BaseFragment_MembersInjector, which sets the presenter field on the base class.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NonprofitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonprofitFragment_MembersInjector implements MembersInjector<NonprofitFragment> {
  private final Provider<NonprofitPresenter> mPresenterProvider;

  public NonprofitFragment_MembersInjector(Provider<NonprofitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NonprofitFragment> create(
      Provider<NonprofitPresenter> mPresenterProvider) {
    return new NonprofitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NonprofitFragment instance) {
    // A null instance is rejected with an explicit message before any presenter is requested from
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
