/*
 * Fills an InvoiceInfoManagerActivity's presenter from a Provider when its Dagger component's
 * inject is called. The presenter comes from the provider rather than being built here.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.InvoiceInfoManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoManagerActivity_MembersInjector implements MembersInjector<InvoiceInfoManagerActivity> {
  private final Provider<InvoiceInfoManagerPresenter> mPresenterProvider;

  public InvoiceInfoManagerActivity_MembersInjector(
      Provider<InvoiceInfoManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceInfoManagerActivity> create(
      Provider<InvoiceInfoManagerPresenter> mPresenterProvider) {
    return new InvoiceInfoManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoManagerActivity instance) {
    // A null activity fails at once. Otherwise the presenter field declared in BaseActivity is
    // filled from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
