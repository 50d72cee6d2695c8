/*
 * Supplies InvoiceDetailActivity's presenter for Dagger. It hands the stored provider to the base
 * activity's injector, which fills the mPresenter field.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailActivity_MembersInjector implements MembersInjector<InvoiceDetailActivity> {
  private final Provider<InvoiceDetailPresenter> mPresenterProvider;

  public InvoiceDetailActivity_MembersInjector(Provider<InvoiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceDetailActivity> create(Provider<InvoiceDetailPresenter> mPresenterProvider) {
      return new InvoiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through BaseActivity's injector because mPresenter is inherited from
    // BaseActivity rather than declared in InvoiceDetailActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
