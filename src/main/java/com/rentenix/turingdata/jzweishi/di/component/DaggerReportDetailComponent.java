/*
 * Builds the report-detail graph that serves two fragments. A Builder takes a ReportDetailModule
 * and an AppComponent, build() requires both, and initialize() links AppComponent adapters to the
 * repository-backed model, the module's Model and View bindings and finally the presenter. Both
 * fragment injectors are created from that one presenter provider, and that provider is wrapped in
 * DoubleCheck. So a ReportDetailFragment and an AuthorizationRecordsFragment injected through the
 * same component instance receive the same ReportDetailPresenter.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.ReportDetailModule;
import com.rentenix.turingdata.jzweishi.di.module.ReportDetailModule_ProvideReportDetailModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.ReportDetailModule_ProvideReportDetailViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ReportDetailModel;
import com.rentenix.turingdata.jzweishi.mvp.model.ReportDetailModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.ReportDetailPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.AuthorizationRecordsFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.AuthorizationRecordsFragment_MembersInjector;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ReportDetailFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ReportDetailFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReportDetailComponent implements ReportDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ReportDetailModel> reportDetailModelProvider;

  private Provider<ReportDetailContract.Model> provideReportDetailModelProvider;

  private Provider<ReportDetailContract.View> provideReportDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ReportDetailPresenter> reportDetailPresenterProvider;

  private MembersInjector<ReportDetailFragment> reportDetailFragmentMembersInjector;

  private MembersInjector<AuthorizationRecordsFragment> authorizationRecordsFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), after both builder fields have been checked for null.
   */
  private DaggerReportDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the model provider because the model factory takes this field's value at the
    // call. The reverse order would hand it null.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // No field injection on the model (noOp), and one ReportDetailModel is kept per component.
    this.reportDetailModelProvider =
        DoubleCheck.provider(
            ReportDetailModel_Factory.create(
                MembersInjectors.<ReportDetailModel>noOp(), repositoryManagerProvider));

    // Whatever Model the module returns is cached, so the presenter and any later request share
    // it.
    this.provideReportDetailModelProvider =
        DoubleCheck.provider(
            ReportDetailModule_ProvideReportDetailModelFactory.create(
                builder.reportDetailModule, reportDetailModelProvider));

    // Depends on the module only. It is cached like the rest, so the single presenter is built
    // against one View.
    this.provideReportDetailViewProvider =
        DoubleCheck.provider(
            ReportDetailModule_ProvideReportDetailViewFactory.create(builder.reportDetailModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // The presenter takes four providers here and no AppManager. The argument order follows
    // ReportDetailPresenter_Factory.create.
    this.reportDetailPresenterProvider =
        DoubleCheck.provider(
            ReportDetailPresenter_Factory.create(
                MembersInjectors.<ReportDetailPresenter>noOp(),
                provideReportDetailModelProvider,
                provideReportDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The two injectors share reportDetailPresenterProvider, which is why both fragments end up
    // with one presenter per component.
    this.reportDetailFragmentMembersInjector =
        ReportDetailFragment_MembersInjector.create(reportDetailPresenterProvider);

    this.authorizationRecordsFragmentMembersInjector =
        AuthorizationRecordsFragment_MembersInjector.create(reportDetailPresenterProvider);
  }

  @Override
  public void inject(ReportDetailFragment mReportDetailFragment) {
    reportDetailFragmentMembersInjector.injectMembers(mReportDetailFragment);
  }

  /**
   * The same component can inject this fragment too. If a ReportDetailFragment was injected first,
   * this fragment gets the presenter already made for it; otherwise the presenter is created now.
   */
  @Override
  public void inject(AuthorizationRecordsFragment mAuthorizationRecordsFragment) {
    authorizationRecordsFragmentMembersInjector.injectMembers(mAuthorizationRecordsFragment);
  }

  public static final class Builder {
    private ReportDetailModule reportDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set, the thrown
     * IllegalStateException names only ReportDetailModule.
     */
    public ReportDetailComponent build() {
      if (reportDetailModule == null) {
        throw new IllegalStateException(
            ReportDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportDetailComponent(this);
    }

    public Builder reportDetailModule(ReportDetailModule reportDetailModule) {
      // Rejects null at once with a NullPointerException. Calling again overwrites the stored
      // module.
      this.reportDetailModule = Preconditions.checkNotNull(reportDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps a reference to the AppComponent and defers to it on every get(), with no caching of its
   * own.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null result from the AppComponent into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The same null check applies to the Application handed to the presenter.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
