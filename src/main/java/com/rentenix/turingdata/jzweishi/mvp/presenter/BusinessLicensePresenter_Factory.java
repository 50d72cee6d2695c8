/*
 * Builds BusinessLicensePresenter objects for Dagger. Each get() call takes one value from each of
 * the four providers and passes them to the presenter's constructor in the order model, view,
 * error handler, application. It then runs the members injector over the new object before
 * returning it. create is a static route to the constructor and resolves nothing itself.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessLicensePresenter_Factory implements Factory<BusinessLicensePresenter> {
  /**
   * Does field and method injection on each presenter after its constructor has returned.
   */
  private final MembersInjector<BusinessLicensePresenter> businessLicensePresenterMembersInjector;

  private final Provider<BusinessLicenseContract.Model> modelProvider;

  private final Provider<BusinessLicenseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public BusinessLicensePresenter_Factory(
      MembersInjector<BusinessLicensePresenter> businessLicensePresenterMembersInjector,
      Provider<BusinessLicenseContract.Model> modelProvider,
      Provider<BusinessLicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.businessLicensePresenterMembersInjector = businessLicensePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessLicensePresenter get() {
    // The providers are queried on every call, so each get() builds a new presenter. The model and
    // view it receives are whatever their bindings supply at that moment.
    return MembersInjectors.injectMembers(
        businessLicensePresenterMembersInjector,
        new BusinessLicensePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the four providers and the injector in a new factory; no lookup happens until
   * get().
   */
  public static Factory<BusinessLicensePresenter> create(
      MembersInjector<BusinessLicensePresenter> businessLicensePresenterMembersInjector,
      Provider<BusinessLicenseContract.Model> modelProvider,
      Provider<BusinessLicenseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new BusinessLicensePresenter_Factory(
        businessLicensePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
