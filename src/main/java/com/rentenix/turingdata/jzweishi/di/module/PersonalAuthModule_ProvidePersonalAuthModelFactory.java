/*
 * Supplies PersonalAuthContract.Model by fetching a PersonalAuthModel from the provider and
 * passing it to PersonalAuthModule.providePersonalAuthModel, which returns it unchanged as the
 * interface. get() adds a null check, create() builds the factory from a module and a provider,
 * and the static proxy calls the module method directly.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;
import com.rentenix.turingdata.jzweishi.mvp.model.PersonalAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalAuthModule_ProvidePersonalAuthModelFactory
    implements Factory<PersonalAuthContract.Model> {
  private final PersonalAuthModule module;

  private final Provider<PersonalAuthModel> modelProvider;

  public PersonalAuthModule_ProvidePersonalAuthModelFactory(
      PersonalAuthModule module, Provider<PersonalAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalAuthContract.Model get() {
    // Since the module returns its argument as is, this throws NullPointerException only when
    // modelProvider.get() returns null. Every call asks the provider again.
    return Preconditions.checkNotNull(
        module.providePersonalAuthModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAuthContract.Model> create(
      PersonalAuthModule module, Provider<PersonalAuthModel> modelProvider) {
    return new PersonalAuthModule_ProvidePersonalAuthModelFactory(module, modelProvider);
  }

  /** Proxies {@link PersonalAuthModule#providePersonalAuthModel(PersonalAuthModel)}. */
  public static PersonalAuthContract.Model proxyProvidePersonalAuthModel(
      PersonalAuthModule instance, PersonalAuthModel model) {
    // Skips the null check that get() applies, so a null model is returned unchanged.
    return instance.providePersonalAuthModel(model);
  }
}
