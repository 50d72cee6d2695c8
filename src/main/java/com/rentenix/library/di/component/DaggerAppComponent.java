/*
 * Holds one Provider per binding and wires them in initialize so that each provider already knows
 * the providers it depends on. Most are wrapped in DoubleCheck, so the first get builds the object
 * and every later get returns that same object. Accessors such as okHttpClient() or appManager()
 * just call get on the matching provider, and inject hands an AppDelegate to its members injector.
 * The Builder checks the modules before the component exists.
 */
package com.rentenix.library.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.rentenix.library.base.delegate.AppDelegate;
import com.rentenix.library.base.delegate.AppDelegate_MembersInjector;
import com.rentenix.library.di.module.AppModule;
import com.rentenix.library.di.module.AppModule_ProvideApplicationFactory;
import com.rentenix.library.di.module.AppModule_ProvideCacheFileFactory;
import com.rentenix.library.di.module.AppModule_ProvideGsonFactory;
import com.rentenix.library.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.rentenix.library.di.module.AppModule_ProvideRxErrorHandlerFactory;
import com.rentenix.library.di.module.ClientModule;
import com.rentenix.library.di.module.ClientModule_ProvideClientBuilderFactory;
import com.rentenix.library.di.module.ClientModule_ProvideClientFactory;
import com.rentenix.library.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.rentenix.library.di.module.ClientModule_ProvideRetrofitFactory;
import com.rentenix.library.di.module.GlobalConfigModule;
import com.rentenix.library.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.rentenix.library.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.rentenix.library.di.module.GlobalConfigModule_ProvideResponseErroListenerFactory;
import com.rentenix.library.http.GlobalHttpHandler;
import com.rentenix.library.http.RequestInterceptor;
import com.rentenix.library.http.RequestInterceptor_Factory;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.AppManager_Factory;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.integration.RepositoryManager;
import com.rentenix.library.integration.RepositoryManager_Factory;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger component of the app-wide objects, built from AppModule, ClientModule and
 * GlobalConfigModule; every scoped binding is created once, on first use.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck below, as is every provider field except requestInterceptorProvider.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<RequestInterceptor> requestInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private MembersInjector<AppDelegate> appDelegateMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    // The cache directory is resolved through the shared Application provider, so it is looked up
    // once, from the application given to AppModule.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            AppModule_ProvideCacheFileFactory.create(
                builder.appModule, provideApplicationProvider));

    this.provideClientBuilderProvider =
        DoubleCheck.provider(ClientModule_ProvideClientBuilderFactory.create(builder.clientModule));

    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(builder.globalConfigModule));

    // Not scoped, so each get makes a new RequestInterceptor; its only user here is the scoped
    // client provider, which asks for it once, when the OkHttpClient is first built.
    this.requestInterceptorProvider =
        RequestInterceptor_Factory.create(provideGlobalHttpHandlerProvider);

    // The client is built from the shared builder plus the interceptor, so okHttpClient() and
    // Retrofit share one OkHttpClient.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                builder.clientModule, provideClientBuilderProvider, requestInterceptorProvider));

    this.appManagerProvider =
        DoubleCheck.provider(AppManager_Factory.create(provideApplicationProvider));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitBuilderFactory.create(builder.clientModule));

    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideBaseUrlFactory.create(builder.globalConfigModule));

    // Retrofit combines the builder, the shared client and the base URL from GlobalConfigModule;
    // none of them is built until something first requests Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule,
                provideRetrofitBuilderProvider,
                provideClientProvider,
                provideBaseUrlProvider));

    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider));

    // The interface binding returns the scoped RepositoryManager unchanged, so repositoryManager()
    // always yields that one instance.
    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, repositoryManagerProvider));

    this.provideResponseErroListenerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideResponseErroListenerFactory.create(
                builder.globalConfigModule));

    // The error handler needs both the Application and the app's ResponseErroListener, so building
    // it also resolves the listener from GlobalConfigModule.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRxErrorHandlerFactory.create(
                builder.appModule,
                provideApplicationProvider,
                provideResponseErroListenerProvider));

    // Uses the same scoped AppManager provider as appManager(), so the AppManager set into
    // AppDelegate is the one screens read through the component.
    this.appDelegateMembersInjector = AppDelegate_MembersInjector.create(appManagerProvider);
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public File cacheFile() {
    return provideCacheFileProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public void inject(AppDelegate delegate) {
    // Fills AppDelegate's AppManager field; a null delegate throws NullPointerException.
    appDelegateMembersInjector.injectMembers(delegate);
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    /**
     * AppModule and GlobalConfigModule are mandatory, and a missing one throws
     * IllegalStateException; only ClientModule falls back to a fresh default instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is refused here with NullPointerException, so build's null checks only catch
      // setters that were never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
