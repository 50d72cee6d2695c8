/*
 * Assembles the dependencies injected into a MessageActivity. A Builder gathers a MessageModule
 * and an AppComponent, build rejects a missing one, and the private constructor connects all
 * providers in initialize. Three adapters forward to the AppComponent for the repository manager,
 * error handler and Application, rejecting null on every call. The model, its module binding, the
 * view binding and the presenter are memoized with DoubleCheck, so each is made once per
 * component. inject delegates to a members injector that resolves the presenter lazily.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.MessageModule;
import com.rentenix.turingdata.jzweishi.di.module.MessageModule_ProvideMessageModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.MessageModule_ProvideMessageViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.MessageContract;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageModel;
import com.rentenix.turingdata.jzweishi.mvp.model.MessageModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessagePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.MessagePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.MessageActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is set exactly once in initialize, so the wiring cannot change after
 * construction.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageModel> messageModelProvider;

  private Provider<MessageContract.Model> provideMessageModelProvider;

  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming both inputs are non-null.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because factories capture the current field values: messageModelProvider needs
   * repositoryManagerProvider already set, and messagePresenterProvider needs the model, view,
   * error handler and Application providers; reordering would leave null inside a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uncached adapter, so the AppComponent decides whether repeated gets return the same
    // repository manager.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds MessageModel on the first get, with a no-op members injector, and hands
    // back that same object afterwards.
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.<MessageModel>noOp(), repositoryManagerProvider));

    // The module turns the cached MessageModel into a MessageContract.Model; this provider is
    // cached too.
    this.provideMessageModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageModelFactory.create(
                builder.messageModule, messageModelProvider));

    // View comes solely from the MessageModule passed to the builder.
    this.provideMessageViewProvider =
        DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // Presenter is created from model, view, error handler and Application in that order and
    // cached, so this component supplies a single presenter.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.<MessagePresenter>noOp(),
                provideMessageModelProvider,
                provideMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    // Creating the injector builds nothing yet; the presenter chain is first constructed when
    // inject runs.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may run in any order and be repeated; the last call decides the stored value.
   */
  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the MessageModule check runs first, so the exception names
     * MessageModule's canonical class.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // Passing null throws NullPointerException at once instead of leaving the field empty for
      // build to report.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get; a null result is converted into a
   * NullPointerException with the message below.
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
   * No caching; each get asks the AppComponent for the error handler and rejects null.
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
   * Makes the Application available to the presenter factory through a Provider, checking for null
   * on each call.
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
