/*
 * Implements AddChangeInvoiceComponent by wiring providers directly: the Builder collects the
 * module and the AppComponent, initialize chains providers from repository manager to model to
 * presenter, and inject hands that presenter to the activity's members injector. The model, view
 * and presenter providers are wrapped in DoubleCheck, so each object is created once per component
 * instance and then reused by later inject calls. Values taken from the AppComponent go through
 * three small adapter classes that reject null. Nothing is created during construction; objects
 * are built lazily on the first get.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.turingdata.jzweishi.di.module.AddChangeInvoiceModule;
import com.rentenix.turingdata.jzweishi.di.module.AddChangeInvoiceModule_ProvideAddChangeInvoiceModelFactory;
import com.rentenix.turingdata.jzweishi.di.module.AddChangeInvoiceModule_ProvideAddChangeInvoiceViewFactory;
import com.rentenix.turingdata.jzweishi.mvp.contract.AddChangeInvoiceContract;
import com.rentenix.turingdata.jzweishi.mvp.model.AddChangeInvoiceModel;
import com.rentenix.turingdata.jzweishi.mvp.model.AddChangeInvoiceModel_Factory;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AddChangeInvoicePresenter;
import com.rentenix.turingdata.jzweishi.mvp.presenter.AddChangeInvoicePresenter_Factory;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.AddChangeInvoiceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAddChangeInvoiceComponent implements AddChangeInvoiceComponent {
  /**
   * Asks the AppComponent on each get; any caching of the repository manager is the AppComponent's
   * own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddChangeInvoiceModel> addChangeInvoiceModelProvider;

  /**
   * The model as seen through the contract interface, produced by the module from the concrete
   * model provider above.
   */
  private Provider<AddChangeInvoiceContract.Model> provideAddChangeInvoiceModelProvider;

  private Provider<AddChangeInvoiceContract.View> provideAddChangeInvoiceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AddChangeInvoicePresenter> addChangeInvoicePresenterProvider;

  private MembersInjector<AddChangeInvoiceActivity> addChangeInvoiceActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerAddChangeInvoiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory call reads providers assigned above it, so moving a step
   * before the field it uses would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The noOp members injector means no fields of the model are injected after construction; the
    // repository manager is supplied through the factory.
    this.addChangeInvoiceModelProvider =
        DoubleCheck.provider(
            AddChangeInvoiceModel_Factory.create(
                MembersInjectors.<AddChangeInvoiceModel>noOp(),
                repositoryManagerProvider));

    this.provideAddChangeInvoiceModelProvider =
        DoubleCheck.provider(
            AddChangeInvoiceModule_ProvideAddChangeInvoiceModelFactory.create(
                builder.addChangeInvoiceModule, addChangeInvoiceModelProvider));

    // The view factory is given only the module and no other provider.
    this.provideAddChangeInvoiceViewProvider =
        DoubleCheck.provider(
            AddChangeInvoiceModule_ProvideAddChangeInvoiceViewFactory.create(
                builder.addChangeInvoiceModule));

    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // With DoubleCheck around this factory, a second inject call on the same component gets the
    // same presenter, and therefore the same model and view.
    this.addChangeInvoicePresenterProvider =
        DoubleCheck.provider(
            AddChangeInvoicePresenter_Factory.create(
                MembersInjectors.<AddChangeInvoicePresenter>noOp(),
                provideAddChangeInvoiceModelProvider,
                provideAddChangeInvoiceViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider));

    this.addChangeInvoiceActivityMembersInjector =
        AddChangeInvoiceActivity_MembersInjector.create(addChangeInvoicePresenterProvider);
  }

  @Override
  public void inject(AddChangeInvoiceActivity activity) {
    addChangeInvoiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddChangeInvoiceModule addChangeInvoiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either the module or the
     * AppComponent was never set; both setters must run first, in either order.
     */
    public AddChangeInvoiceComponent build() {
      if (addChangeInvoiceModule == null) {
        throw new IllegalStateException(
            AddChangeInvoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChangeInvoiceComponent(this);
    }

    public Builder addChangeInvoiceModule(AddChangeInvoiceModule addChangeInvoiceModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so build only needs
      // to detect fields that were never set.
      this.addChangeInvoiceModule = Preconditions.checkNotNull(addChangeInvoiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that forwards get to the AppComponent and turns a null result into a
   * NullPointerException carrying the given message.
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
   * Same forwarding and null check, for the RxErrorHandler handed to the presenter.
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
   * Same forwarding and null check, for the Application handed to the presenter.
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
