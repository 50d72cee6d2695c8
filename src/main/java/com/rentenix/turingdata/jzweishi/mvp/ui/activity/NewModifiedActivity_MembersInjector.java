/*
 * Gives a NewModifiedActivity its presenter. injectMembers rejects a null activity, then hands the
 * provider to BaseActivity_MembersInjector, which sets the activity's mPresenter field.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.NewModifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewModifiedActivity_MembersInjector implements MembersInjector<NewModifiedActivity> {
  /**
   * Source of the NewModifiedPresenter; this class only passes it on and never calls it itself.
   */
  private final Provider<NewModifiedPresenter> mPresenterProvider;

  public NewModifiedActivity_MembersInjector(Provider<NewModifiedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewModifiedActivity> create(Provider<NewModifiedPresenter> mPresenterProvider) {
    return new NewModifiedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewModifiedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
