/*
 * Dagger factory for WXEntryPresenter: it keeps the members injector and four providers, and
 * creates nothing until get() is called. On each call it reads the model, view, error handler and
 * application providers in that order, passes the values to the constructor, then applies the
 * injector to the finished object. Because the constructor already hands an adapter to the view,
 * the view provider must yield a usable view at that moment.
 */
package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;
import com.rentenix.turingdata.jzweishi.mvp.contract.WXEntryContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
  /**
   * Applied to each presenter after construction, never during it.
   */
  private final MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector;

  private final Provider<WXEntryContract.Model> modelProvider;

  private final Provider<WXEntryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public WXEntryPresenter_Factory(
      MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector,
      Provider<WXEntryContract.Model> modelProvider,
      Provider<WXEntryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.wXEntryPresenterMembersInjector = wXEntryPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WXEntryPresenter get() {
    // Construction happens before member injection, and injectMembers returns the same presenter
    // it was given.
    return MembersInjectors.injectMembers(
        wXEntryPresenterMembersInjector,
        new WXEntryPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that wraps its arguments in a new factory unchanged.
   */
  public static Factory<WXEntryPresenter> create(
      MembersInjector<WXEntryPresenter> wXEntryPresenterMembersInjector,
      Provider<WXEntryContract.Model> modelProvider,
      Provider<WXEntryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new WXEntryPresenter_Factory(
        wXEntryPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
