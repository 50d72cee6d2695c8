/*
 * Dagger members injector for LocationAddressActivity. injectMembers rejects null and passes the
 * stored presenter provider to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.LocationAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAddressActivity_MembersInjector implements MembersInjector<LocationAddressActivity> {
  private final Provider<LocationAddressPresenter> mPresenterProvider;

  public LocationAddressActivity_MembersInjector(
      Provider<LocationAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationAddressActivity> create(
      Provider<LocationAddressPresenter> mPresenterProvider) {
    return new LocationAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over rather than a presenter obtained here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
