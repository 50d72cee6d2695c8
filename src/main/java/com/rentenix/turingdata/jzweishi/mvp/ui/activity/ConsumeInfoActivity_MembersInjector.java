/*
 * Dagger members injector for ConsumeInfoActivity: for each activity passed in it sets the
 * presenter from its single provider through BaseActivity's injector.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.activity;

import com.rentenix.turingdata.jzweishi.mvp.presenter.ConsumeInfoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsumeInfoActivity_MembersInjector
    implements MembersInjector<ConsumeInfoActivity> {
  private final Provider<ConsumeInfoPresenter> mPresenterProvider;

  public ConsumeInfoActivity_MembersInjector(Provider<ConsumeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumeInfoActivity> create(
      Provider<ConsumeInfoPresenter> mPresenterProvider) {
    return new ConsumeInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumeInfoActivity instance) {
    // A null activity is refused at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is BaseActivity's, so its own injector does the setting.
    com.rentenix.library.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
