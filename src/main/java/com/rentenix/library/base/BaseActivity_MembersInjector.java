/*
 * Puts a presenter from a Provider into BaseActivity's mPresenter; it can write the protected
 * field directly only because it sits in the same package as BaseActivity.
 */
package com.rentenix.library.base;

import com.rentenix.library.mvp.IPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field of BaseActivity; the screens' injectors call injectMPresenter.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A null screen is refused with a NullPointerException before any presenter is requested from
    // the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers this has no null check, so for a null instance the provider is still
   * called and the field write then throws NullPointerException.
   */
  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
