/*
 * Supplies WXEntryActivity with its WXEntryPresenter by passing each target and the stored
 * provider to BaseActivity's injector, which sets the presenter field declared on the base
 * activity.
 */
package net.sourceforge.simcpux.wxapi;

import com.rentenix.turingdata.jzweishi.mvp.presenter.WXEntryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WXEntryPresenter> mPresenterProvider;

  public WXEntryActivity_MembersInjector(Provider<WXEntryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WXEntryPresenter> mPresenterProvider) {
    return new WXEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null target fails here with a NullPointerException instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.rentenix.library.base.BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
  }
}
