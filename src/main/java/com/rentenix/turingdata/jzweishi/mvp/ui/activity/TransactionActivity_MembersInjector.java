/*
 * Puts a TransactionPresenter into a TransactionActivity, taking it from the provider given at
 * construction. The actual field write is delegated to the base activity's injector. create is
 * simply a factory for the constructor. injectMembers rejects a null activity with
 * NullPointerException before the provider is used.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TransactionPresenter> mPresenterProvider;

  public TransactionActivity_MembersInjector(Provider<TransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TransactionPresenter> mPresenterProvider) {
    return new TransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
