package com.rentenix.turingdata.jzweishi.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.presenter.BusinessLicensePresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class BusinessLicenseFragment_MembersInjector
    implements MembersInjector<BusinessLicenseFragment> {
  private final Provider<BusinessLicensePresenter> mPresenterProvider;

  public BusinessLicenseFragment_MembersInjector(
      Provider<BusinessLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessLicenseFragment> create(
      Provider<BusinessLicensePresenter> mPresenterProvider) {
    return new BusinessLicenseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessLicenseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
