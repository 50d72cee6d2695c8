/*
 * Injects a ConfigerPresenter into a ConfigerFragment by passing the presenter provider to
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory for the same injector.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfigerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigerFragment_MembersInjector implements MembersInjector<ConfigerFragment> {
  private final Provider<ConfigerPresenter> mPresenterProvider;

  public ConfigerFragment_MembersInjector(Provider<ConfigerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfigerFragment> create(
      Provider<ConfigerPresenter> mPresenterProvider) {
    return new ConfigerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfigerFragment instance) {
    // A null fragment is rejected before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
