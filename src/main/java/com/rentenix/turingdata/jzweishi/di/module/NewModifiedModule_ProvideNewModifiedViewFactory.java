/*
 * Supplies NewModifiedContract.View by calling provideNewModifiedView on the held module, which
 * returns the view stored by that module's constructor. get() checks for null, and the static
 * proxy does not.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.NewModifiedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewModifiedModule_ProvideNewModifiedViewFactory
    implements Factory<NewModifiedContract.View> {
  private final NewModifiedModule module;

  public NewModifiedModule_ProvideNewModifiedViewFactory(NewModifiedModule module) {
    this.module = module;
  }

  @Override
  public NewModifiedContract.View get() {
    // Fails with NullPointerException only when the module was built with a null view, since
    // provideNewModifiedView just returns that field.
    return Preconditions.checkNotNull(
        module.provideNewModifiedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewModifiedContract.View> create(NewModifiedModule module) {
    return new NewModifiedModule_ProvideNewModifiedViewFactory(module);
  }

  /** Proxies {@link NewModifiedModule#provideNewModifiedView()}. */
  public static NewModifiedContract.View proxyProvideNewModifiedView(NewModifiedModule instance) {
    return instance.provideNewModifiedView();
  }
}
