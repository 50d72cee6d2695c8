/*
 * Gives the activity its presenter. injectMembers passes the held Provider to the base-activity
 * injector, which sets mPresenter. A null instance fails with a NullPointerException, and nothing
 * is injected.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.QuickBackTonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickBackToneActivity_MembersInjector
    implements MembersInjector<QuickBackToneActivity> {
  private final Provider<QuickBackTonePresenter> mPresenterProvider;

  public QuickBackToneActivity_MembersInjector(
      Provider<QuickBackTonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call returns a new injector around the given provider; no presenter is obtained until
   * injectMembers runs.
   */
  public static MembersInjector<QuickBackToneActivity> create(
      Provider<QuickBackTonePresenter> mPresenterProvider) {
    return new QuickBackToneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickBackToneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
