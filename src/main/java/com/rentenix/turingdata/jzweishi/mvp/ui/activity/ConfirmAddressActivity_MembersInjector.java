/*
 * Injects ConfirmAddressActivity's dependencies for Dagger. It holds the presenter provider, and
 * injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter for the
 * given activity. A null activity is rejected with NullPointerException before the provider is
 * used.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ConfirmAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmAddressActivity_MembersInjector implements MembersInjector<ConfirmAddressActivity> {
  private final Provider<ConfirmAddressPresenter> mPresenterProvider;

  public ConfirmAddressActivity_MembersInjector(Provider<ConfirmAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that returns the same injector the constructor would build for this provider.
   */
  public static MembersInjector<ConfirmAddressActivity> create(
      Provider<ConfirmAddressPresenter> mPresenterProvider) {
    return new ConfirmAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
