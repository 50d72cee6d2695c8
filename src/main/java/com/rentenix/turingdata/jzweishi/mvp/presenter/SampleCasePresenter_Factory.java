/*
 * Supplies SampleCasePresenter instances through Dagger's Factory interface. Six providers are
 * kept from construction, and none is called until get(). Each get() asks the model, view, error
 * handler, Application and AppManager providers for a value, in the order the presenter's
 * constructor takes them, and builds the presenter. It then passes the presenter through the
 * members injector, and the caller receives what injectMembers returns. create is a static way to
 * build the same factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.library.integration.AppManager;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SampleCasePresenter_Factory implements Factory<SampleCasePresenter> {
  /**
   * Runs after the constructor, so any injected members are set once the constructor arguments are
   * already stored.
   */
  private final MembersInjector<SampleCasePresenter> sampleCasePresenterMembersInjector;

  private final Provider<SampleCaseContract.Model> modelProvider;

  private final Provider<SampleCaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public SampleCasePresenter_Factory(
      MembersInjector<SampleCasePresenter> sampleCasePresenterMembersInjector,
      Provider<SampleCaseContract.Model> modelProvider,
      Provider<SampleCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.sampleCasePresenterMembersInjector = sampleCasePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SampleCasePresenter get() {
    // Nothing is cached here; two get() calls produce two presenters unless the providers or
    // component add scoping.
    return MembersInjectors.injectMembers(
        sampleCasePresenterMembersInjector,
        new SampleCasePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static Factory<SampleCasePresenter> create(
      MembersInjector<SampleCasePresenter> sampleCasePresenterMembersInjector,
      Provider<SampleCaseContract.Model> modelProvider,
      Provider<SampleCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new SampleCasePresenter_Factory(
        sampleCasePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        appManagerProvider);
  }
}
