/*
 * Gives the activity its presenter. injectMembers hands the held Provider to the base-activity
 * injector, which sets mPresenter. A null instance is rejected with a NullPointerException before
 * anything is injected.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.PersonalAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAuthActivity_MembersInjector
    implements MembersInjector<PersonalAuthActivity> {
  private final Provider<PersonalAuthPresenter> mPresenterProvider;

  public PersonalAuthActivity_MembersInjector(
      Provider<PersonalAuthPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call wraps the given provider in a new injector; no presenter is created until
   * injectMembers runs.
   */
  public static MembersInjector<PersonalAuthActivity> create(
      Provider<PersonalAuthPresenter> mPresenterProvider) {
    return new PersonalAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
