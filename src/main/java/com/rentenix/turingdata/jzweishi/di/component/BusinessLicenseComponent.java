/*
 * Dagger component under ActivityScope that uses BusinessLicenseModule plus bindings from its
 * AppComponent dependency to inject a BusinessLicenseFragment, rather than an activity, through
 * inject.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.BusinessLicenseModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.BusinessLicenseFragment;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessLicenseModule.class, dependencies = AppComponent.class)
public interface BusinessLicenseComponent {
    void inject(BusinessLicenseFragment fragment);
}
