/*
 * Builds SocialCreditPresenter instances for dependency injection. It keeps a Provider for each
 * constructor argument and a MembersInjector; each get() takes a value from every provider,
 * constructs the presenter with them in constructor order, and then applies member injection to
 * the new instance before handing it back.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.SocialCreditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SocialCreditPresenter_Factory implements Factory<SocialCreditPresenter> {
  /**
   * Applied to each new presenter after its constructor finishes, so injected members see a
   * complete object.
   */
  private final MembersInjector<SocialCreditPresenter> socialCreditPresenterMembersInjector;

  private final Provider<SocialCreditContract.Model> modelProvider;

  private final Provider<SocialCreditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers as given; none of them is called here.
   */
  public SocialCreditPresenter_Factory(
      MembersInjector<SocialCreditPresenter> socialCreditPresenterMembersInjector,
      Provider<SocialCreditContract.Model> modelProvider,
      Provider<SocialCreditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.socialCreditPresenterMembersInjector = socialCreditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SocialCreditPresenter get() {
    // Values are passed in the constructor's order: model, view, error handler, application.
    return MembersInjectors.injectMembers(
        socialCreditPresenterMembersInjector,
        new SocialCreditPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that wraps the providers in a new factory; presenters are only built by
   * get().
   */
  public static Factory<SocialCreditPresenter> create(
      MembersInjector<SocialCreditPresenter> socialCreditPresenterMembersInjector,
      Provider<SocialCreditContract.Model> modelProvider,
      Provider<SocialCreditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new SocialCreditPresenter_Factory(
        socialCreditPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
