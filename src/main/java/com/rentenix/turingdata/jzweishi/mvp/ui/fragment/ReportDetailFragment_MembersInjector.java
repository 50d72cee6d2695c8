/*
 * Injects a ReportDetailFragment's presenter by passing a presenter Provider to the base fragment
 * injector, so the fragment receives its presenter through the injection framework.
 */
package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailFragment_MembersInjector implements MembersInjector<ReportDetailFragment> {
  /**
   * Kept for the injector's lifetime; every injectMembers call hands this same provider to the
   * base injector.
   */
  private final Provider<ReportDetailPresenter> mPresenterProvider;


  public ReportDetailFragment_MembersInjector(Provider<ReportDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportDetailFragment> create(Provider<ReportDetailPresenter> mPresenterProvider) {
    return new ReportDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailFragment instance) {
    // A null fragment fails fast with an explicit message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
