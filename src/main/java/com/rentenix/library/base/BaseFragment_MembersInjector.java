/*
 * Assigns a presenter taken from a Provider to BaseFragment's mPresenter, reaching the protected
 * field because both classes share a package; each injection asks the provider afresh.
 */
package com.rentenix.library.base;

import com.rentenix.library.mvp.IPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter field of BaseFragment; the fragments' injectors call injectMPresenter.
 */
public final class BaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Rejects a null fragment with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * No null check here: for a null instance the provider is still asked for a presenter, and the
   * write then throws NullPointerException.
   */
  public static <P extends IPresenter> void injectMPresenter(
      BaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
