/*
 * Turns the concrete RepositoryManager into the IRepositoryManager binding. get() pulls a
 * RepositoryManager from its provider and passes it through AppModule.provideRepositoryManager.
 * Models such as BaseModel take the interface type, and this factory is where the interface and
 * the class meet.
 */
package com.rentenix.library.di.module;

import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.integration.RepositoryManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls AppModule.provideRepositoryManager on every get(); scoping is left to the component.
 */
public final class AppModule_ProvideRepositoryManagerFactory
    implements Factory<IRepositoryManager> {
  private final AppModule module;

  /**
   * This is a provider rather than an instance, so the RepositoryManager is fetched only inside
   * get(), not when the factory is constructed.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(
      AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRepositoryManager> create(
      AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }
}
