/*
 * Puts an InvoiceAddressManagerPresenter into an InvoiceAddressManagerActivity. create wraps the
 * given provider. injectMembers rejects a null instance with a NullPointerException, then passes
 * the activity and the provider to BaseActivity_MembersInjector.injectMPresenter, which fills in
 * the presenter.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceAddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAddressManagerActivity_MembersInjector
    implements MembersInjector<InvoiceAddressManagerActivity> {
  private final Provider<InvoiceAddressManagerPresenter> mPresenterProvider;

  public InvoiceAddressManagerActivity_MembersInjector(
      Provider<InvoiceAddressManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceAddressManagerActivity> create(
      Provider<InvoiceAddressManagerPresenter> mPresenterProvider) {
    return new InvoiceAddressManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceAddressManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
