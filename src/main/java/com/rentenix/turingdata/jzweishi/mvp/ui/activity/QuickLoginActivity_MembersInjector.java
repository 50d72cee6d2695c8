/*
 * Dagger members injector for QuickLoginActivity. It holds a presenter provider, and injectMembers
 * rejects a null activity with NullPointerException before handing the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the mPresenter the click handlers
 * call.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickLoginActivity_MembersInjector implements MembersInjector<QuickLoginActivity> {
  private final Provider<QuickLoginPresenter> mPresenterProvider;

  public QuickLoginActivity_MembersInjector(Provider<QuickLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that just calls the constructor.
   */
  public static MembersInjector<QuickLoginActivity> create(
      Provider<QuickLoginPresenter> mPresenterProvider) {
    return new QuickLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
