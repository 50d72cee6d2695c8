/*
 * Supplies GetInvoiceActivity with its presenter by handing the held provider to the base
 * activity's injector. A null instance is rejected with a NullPointerException before anything is
 * set.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.GetInvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetInvoiceActivity_MembersInjector implements MembersInjector<GetInvoiceActivity> {
  private final Provider<GetInvoicePresenter> mPresenterProvider;

  public GetInvoiceActivity_MembersInjector(Provider<GetInvoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetInvoiceActivity> create(
      Provider<GetInvoicePresenter> mPresenterProvider) {
    return new GetInvoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetInvoiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base class, so its injector does the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
