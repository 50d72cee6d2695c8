/*
 * Dagger members injector for AccountBalanceActivity: it holds one presenter provider and, for
 * each activity passed in, sets the presenter through BaseActivity's own injector.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.turingdata.jzweishi.mvp.presenter.AccountBalancePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountBalanceActivity_MembersInjector
    implements MembersInjector<AccountBalanceActivity> {
  private final Provider<AccountBalancePresenter> mPresenterProvider;

  public AccountBalanceActivity_MembersInjector(
      Provider<AccountBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountBalanceActivity> create(
      Provider<AccountBalancePresenter> mPresenterProvider) {
    return new AccountBalanceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBalanceActivity instance) {
    // A null activity fails at once with a message instead of deeper inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseActivity, so the base class's injector sets it from the
    // provider.
    com.rentenix.library.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
