/*
 * Dagger members injector for InvoiceListActivity. It holds a presenter provider, and
 * injectMembers hands that provider to BaseActivity_MembersInjector, which sets the activity's
 * mPresenter field.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListActivity_MembersInjector implements MembersInjector<InvoiceListActivity> {
  private final Provider<InvoiceListPresenter> mPresenterProvider;

  public InvoiceListActivity_MembersInjector(Provider<InvoiceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceListActivity> create(
      Provider<InvoiceListPresenter> mPresenterProvider) {
    return new InvoiceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceListActivity instance) {
    // A null target is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter obtained here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
