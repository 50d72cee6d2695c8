/*
 * Injects an AlterPhoneActivity's presenter by passing the activity and the stored presenter
 * provider to the base activity's injector.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AlterPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterPhoneActivity_MembersInjector implements MembersInjector<AlterPhoneActivity> {
  private final Provider<AlterPhonePresenter> mPresenterProvider;

  public AlterPhoneActivity_MembersInjector(Provider<AlterPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterPhoneActivity> create(
      Provider<AlterPhonePresenter> mPresenterProvider) {
    return new AlterPhoneActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Null activities are rejected with NullPointerException before anything is injected.
   */
  @Override
  public void injectMembers(AlterPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
