/*
 * Injects the presenter into AuthorizationRecordsFragment for Dagger. create wraps the presenter
 * provider, and injectMembers passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationRecordsFragment_MembersInjector implements MembersInjector<AuthorizationRecordsFragment> {
  private final Provider<ReportDetailPresenter> mPresenterProvider;

  public AuthorizationRecordsFragment_MembersInjector(
      Provider<ReportDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizationRecordsFragment> create(
      Provider<ReportDetailPresenter> mPresenterProvider) {
    return new AuthorizationRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationRecordsFragment instance) {
    // A null fragment is rejected up front with a NullPointerException, before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
