/*
 * Builds AccountBalanceModel instances for Dagger. Each get() pulls a value from each of the three
 * providers, passes them to the model's constructor, and then runs the members injector over the
 * new object before returning it. The static create method is the entry point a component uses to
 * wire the providers in once. get() itself never caches, so any reuse of a model must come from
 * outside this class.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBalanceModel_Factory implements Factory<AccountBalanceModel> {
  /**
   * Applied after construction so that any injected fields or methods on the model are filled in.
   * Constructor arguments come from the providers below.
   */
  private final MembersInjector<AccountBalanceModel> accountBalanceModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountBalanceModel_Factory(
      MembersInjector<AccountBalanceModel> accountBalanceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.accountBalanceModelMembersInjector = accountBalanceModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order matches the constructor parameters: repository manager, Gson, application. The
   * constructor runs before member injection, so members injected that way are not yet set while
   * it runs.
   */
  @Override
  public AccountBalanceModel get() {
    return MembersInjectors.injectMembers(
        accountBalanceModelMembersInjector,
        new AccountBalanceModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor and returns the
   * result as the Factory interface type.
   */
  public static Factory<AccountBalanceModel> create(
      MembersInjector<AccountBalanceModel> accountBalanceModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountBalanceModel_Factory(
        accountBalanceModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
