/*
 * Supplies PersonalAuthContract.View by calling providePersonalAuthView on the held module, which
 * returns the view stored by that module's constructor. get() checks the result for null, and the
 * static proxy does not.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.PersonalAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalAuthModule_ProvidePersonalAuthViewFactory
    implements Factory<PersonalAuthContract.View> {
  private final PersonalAuthModule module;

  public PersonalAuthModule_ProvidePersonalAuthViewFactory(PersonalAuthModule module) {
    this.module = module;
  }

  @Override
  public PersonalAuthContract.View get() {
    // Throws only when the module was constructed with a null view, because
    // providePersonalAuthView just returns that field.
    return Preconditions.checkNotNull(
        module.providePersonalAuthView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAuthContract.View> create(PersonalAuthModule module) {
    return new PersonalAuthModule_ProvidePersonalAuthViewFactory(module);
  }

  /** Proxies {@link PersonalAuthModule#providePersonalAuthView()}. */
  public static PersonalAuthContract.View proxyProvidePersonalAuthView(PersonalAuthModule instance) {
    return instance.providePersonalAuthView();
  }
}
