/*
 * Builds the graph injected into a MessageDetailActivity. Builder stores a MessageDetailModule and
 * an AppComponent; build throws unless both are set, then the private constructor links the
 * providers in initialize. Adapters forward requests for the repository manager, error handler and
 * Application to the AppComponent and reject null results. Model, module bindings and presenter
 * are cached through DoubleCheck, giving one of each per component. inject passes the activity to
 * a members injector that builds the presenter chain only on first use.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.MessageDetailModule;
import com.rentenix.turingdata.jzweishi.di.module.MessageDetailModule_ProvideMessageDetailModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.MessageDetailModule_ProvideMessageDetailViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageDetailModel;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageDetailModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessageDetailPresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessageDetailPresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageDetailActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageDetailActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields receive their providers only in initialize and are not reassigned, so the graph is fixed
 * once the constructor returns.
 */
public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageDetailModel> messageDetailModelProvider;

  private Provider<MessageDetailContract.Model> provideMessageDetailModelProvider;

  private Provider<MessageDetailContract.View> provideMessageDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  /**
   * Private; Builder.build is the only caller and runs its null checks first.
   */
  private DaggerMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers created by earlier ones, e.g. messageDetailModelProvider reads
   * repositoryManagerProvider and messageDetailPresenterProvider reads four earlier fields;
   * creating them out of order would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not memoized, so each get calls the AppComponent again.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first get builds MessageDetailModel from the repository manager, with a no-op members
    // injector, and DoubleCheck returns that instance afterwards.
    this.messageDetailModelProvider =
        DoubleCheck.provider(
            MessageDetailModel_Factory.create(
                MembersInjectors.<MessageDetailModel>noOp(), repositoryManagerProvider));

    // Module adapts the cached model to MessageDetailContract.Model; the extra DoubleCheck keeps
    // its result single as well.
    this.provideMessageDetailModelProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideMessageDetailModelFactory.create(
                builder.messageDetailModule, messageDetailModelProvider));

    // Depends only on the MessageDetailModule given to the builder.
    this.provideMessageDetailViewProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideMessageDetailViewFactory.create(
                builder.messageDetailModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Arguments go in the order model, view, error handler, Application; caching means every
    // injection through this component shares one presenter.
    this.messageDetailPresenterProvider =
        DoubleCheck.provider(
            MessageDetailPresenter_Factory.create(
                MembersInjectors.<MessageDetailPresenter>noOp(),
                provideMessageDetailModelProvider,
                provideMessageDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // The injector stores the presenter provider, so building the component does not yet create a
    // presenter.
    this.messageDetailActivityMembersInjector =
        MessageDetailActivity_MembersInjector.create(messageDetailPresenterProvider);
  }

  @Override
  public void inject(MessageDetailActivity mMessageDetailActivity) {
    messageDetailActivityMembersInjector.injectMembers(mMessageDetailActivity);
  }

  /**
   * Setters can be chained in any order; repeating one overwrites the earlier value.
   */
  public static final class Builder {
    private MessageDetailModule messageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check precedes the AppComponent check, so when both are absent the message names
     * MessageDetailModule.
     */
    public MessageDetailComponent build() {
      if (messageDetailModule == null) {
        throw new IllegalStateException(
            MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
      // Null is refused here with a NullPointerException, so build only has to detect setters that
      // were never called.
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on the AppComponent each time and replaces a null result with a
   * NullPointerException carrying the message below.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards each get to the AppComponent for the error handler and fails fast on null.
   */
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

  /**
   * Lets the presenter factory request the Application lazily; null from the AppComponent raises
   * NullPointerException.
   */
  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
