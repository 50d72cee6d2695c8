/*
 * Builds SettingModel objects for Dagger. On every get() it pulls an IRepositoryManager from the
 * provider, constructs the model, and then passes it through the members injector. No instance is
 * held, so each call returns a new model. create offers the same construction through a static
 * method.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.settingModelMembersInjector = settingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // Injection follows construction because the injector fills fields on an object that must
    // already exist.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector, new SettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(settingModelMembersInjector, repositoryManagerProvider);
  }
}
