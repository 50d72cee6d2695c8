/*
 * Fills the presenter of an AlterLoginPasswordActivity by handing the activity and the provider
 * kept since construction to the base activity's injector.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterLoginPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterLoginPasswordActivity_MembersInjector implements MembersInjector<AlterLoginPasswordActivity> {
  private final Provider<AlterLoginPasswordPresenter> mPresenterProvider;

  public AlterLoginPasswordActivity_MembersInjector(
      Provider<AlterLoginPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterLoginPasswordActivity> create(
      Provider<AlterLoginPasswordPresenter> mPresenterProvider) {
    return new AlterLoginPasswordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * A null activity fails at once with NullPointerException. Otherwise the provider itself, not a
   * presenter instance, is passed on, and obtaining the presenter is left to injectMPresenter.
   */
  @Override
  public void injectMembers(AlterLoginPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
