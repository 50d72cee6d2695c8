/*
 * Supplies a SampleCaseActivity's presenter from a Provider. The constructor and create both just
 * keep the provider. injectMembers passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.SampleCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleCaseActivity_MembersInjector implements MembersInjector<SampleCaseActivity> {
  private final Provider<SampleCasePresenter> mPresenterProvider;

  public SampleCaseActivity_MembersInjector(Provider<SampleCasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleCaseActivity> create(
      Provider<SampleCasePresenter> mPresenterProvider) {
    return new SampleCaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleCaseActivity instance) {
    // Rejects a null activity before any work, with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
