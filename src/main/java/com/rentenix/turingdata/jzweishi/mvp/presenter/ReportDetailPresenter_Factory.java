package com.rentenix.turingdata.jzweishi.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ReportDetailPresenter from four providers, then runs member injection on the new
 * instance.
 */
public final class ReportDetailPresenter_Factory implements Factory<ReportDetailPresenter> {
  private final MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector;

  private final Provider<ReportDetailContract.Model> modelProvider;

  private final Provider<ReportDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  public ReportDetailPresenter_Factory(
      MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector,
      Provider<ReportDetailContract.Model> modelProvider,
      Provider<ReportDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    this.reportDetailPresenterMembersInjector = reportDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDetailPresenter get() {
    // Member injection runs only after the constructor has finished, so injected fields are
    // unavailable while the constructor sets up the view.
    return MembersInjectors.injectMembers(
        reportDetailPresenterMembersInjector,
        new ReportDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static Factory<ReportDetailPresenter> create(
      MembersInjector<ReportDetailPresenter> reportDetailPresenterMembersInjector,
      Provider<ReportDetailContract.Model> modelProvider,
      Provider<ReportDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider) {
    return new ReportDetailPresenter_Factory(
        reportDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider);
  }
}
