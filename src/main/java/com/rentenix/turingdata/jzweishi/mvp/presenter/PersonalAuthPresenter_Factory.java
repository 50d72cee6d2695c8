/*
 * Builds PersonalAuthPresenter instances for Dagger. get() reads the model, view, RxErrorHandler
 * and Application from their providers, passes them to the @Inject constructor, and then hands the
 * new presenter to the members injector. create is the static entry point that wires the same five
 * dependencies into a factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalAuthPresenter_Factory implements Factory<PersonalAuthPresenter> {
  /**
   * Applied after the constructor returns, so injected members never see a half-built presenter.
   */
  private final MembersInjector<PersonalAuthPresenter> personalAuthPresenterMembersInjector;
  private final Provider<PersonalAuthContract.Model> modelProvider;
  private final Provider<PersonalAuthContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;

  public PersonalAuthPresenter_Factory(
      MembersInjector<PersonalAuthPresenter> personalAuthPresenterMembersInjector,
      Provider<PersonalAuthContract.Model> modelProvider,
      Provider<PersonalAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.personalAuthPresenterMembersInjector = personalAuthPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersonalAuthPresenter get() {
    // Providers are read again on each call and nothing is cached here, so two calls build two
    // separate presenters, each with its own image paths.
    return MembersInjectors.injectMembers(
        personalAuthPresenterMembersInjector,
        new PersonalAuthPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only forwards its five arguments to the constructor without checking them, so a null provider
   * surfaces only when get() runs.
   */
  public static Factory<PersonalAuthPresenter> create(
      MembersInjector<PersonalAuthPresenter> personalAuthPresenterMembersInjector,
      Provider<PersonalAuthContract.Model> modelProvider,
      Provider<PersonalAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new PersonalAuthPresenter_Factory(
        personalAuthPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
