/*
 * Supplies SettingActivity with its SettingPresenter: the injector keeps the provider it is built
 * with, and each injectMembers call hands the activity and that provider to BaseActivity's
 * injector, which fills the presenter field declared there.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.turingdata.jzweishi.mvp.presenter.SettingPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null target fails at once with a NullPointerException rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.rentenix.library.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
