/*
 * Gives a LoginActivity its presenter: the Provider of LoginPresenter is kept from construction,
 * and injectMembers passes the activity together with that provider to
 * BaseActivity_MembersInjector.injectMPresenter. A null activity is refused with a
 * NullPointerException before anything is handed on, and create does nothing more than the
 * constructor.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.turingdata.jzweishi.mvp.presenter.LoginPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.rentenix.library.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
