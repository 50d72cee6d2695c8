/*
 * Injects the presenter into an AddChangeInvoiceActivity. It keeps the presenter Provider it was
 * created with and, on each injectMembers call, passes the instance and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets mPresenter. A null instance is
 * rejected with a NullPointerException before anything is set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AddChangeInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChangeInvoiceActivity_MembersInjector implements MembersInjector<AddChangeInvoiceActivity> {
  private final Provider<AddChangeInvoicePresenter> mPresenterProvider;

  public AddChangeInvoiceActivity_MembersInjector(Provider<AddChangeInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddChangeInvoiceActivity> create(Provider<AddChangeInvoicePresenter> mPresenterProvider) {
    return new AddChangeInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddChangeInvoiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
