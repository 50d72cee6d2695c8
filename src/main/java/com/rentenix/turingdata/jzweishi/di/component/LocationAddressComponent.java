/*
 * Declares an activity-scoped Dagger component that takes AppComponent's bindings plus
 * LocationAddressModule and injects a LocationAddressActivity's fields.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.LocationAddressModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.LocationAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LocationAddressModule.class)
public interface LocationAddressComponent {
    void inject(LocationAddressActivity activity);
}
