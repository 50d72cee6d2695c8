/*
 * Dagger factory for LocationAddressContract.View. get() returns the view stored in
 * LocationAddressModule and throws NullPointerException if that view is null; the factory itself
 * keeps no view.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationAddressModule_ProvideLocationAddressViewFactory
    implements Factory<LocationAddressContract.View> {
  private final LocationAddressModule module;

  public LocationAddressModule_ProvideLocationAddressViewFactory(LocationAddressModule module) {
    this.module = module;
  }

  @Override
  public LocationAddressContract.View get() {
    // A LocationAddressModule constructed with a null view makes this throw at injection.
    return Preconditions.checkNotNull(
      module.provideLocationAddressView(),
        "Cannot return null from a non-@Nullable @Provides method"
    );
  }

  /**
   * Only the module is needed, because the view method has no inputs.
   */
  public static Factory<LocationAddressContract.View> create(LocationAddressModule module) {
    return new LocationAddressModule_ProvideLocationAddressViewFactory(module);
  }

  /** Proxies {@link LocationAddressModule#provideLocationAddressView()}. */
  public static LocationAddressContract.View proxyProvideLocationAddressView(
      LocationAddressModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideLocationAddressView();
  }
}
