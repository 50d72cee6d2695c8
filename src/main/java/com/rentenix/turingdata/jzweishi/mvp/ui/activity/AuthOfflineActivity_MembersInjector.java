/*
 * Dagger members injector for AuthOfflineActivity. It holds a provider of the presenter, and
 * injectMembers passes that provider to BaseActivity_MembersInjector to set mPresenter. A null
 * activity is rejected with a NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AuthOfflinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthOfflineActivity_MembersInjector implements MembersInjector<AuthOfflineActivity> {
  /**
   * Source of the presenter; whether each injection receives a new instance depends on how the
   * component scopes this provider.
   */
  private final Provider<AuthOfflinePresenter> mPresenterProvider;

  public AuthOfflineActivity_MembersInjector(Provider<AuthOfflinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthOfflineActivity> create(
      Provider<AuthOfflinePresenter> mPresenterProvider) {
    return new AuthOfflineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthOfflineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
