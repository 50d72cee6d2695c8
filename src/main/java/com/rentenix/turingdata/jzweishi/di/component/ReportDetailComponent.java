/*
 * Dagger component that serves two fragments from one ReportDetailModule and one AppComponent
 * dependency, so both fragments' injected fields are resolved from the same bindings.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.ReportDetailModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.AuthorizationRecordsFragment;
import com.rentenix.turingdata.jzweishi.mvp.ui.fragment.ReportDetailFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReportDetailModule.class)
public interface ReportDetailComponent {
    void inject(ReportDetailFragment mReportDetailFragment);

    /**
     * A second inject overload, so a single component instance can fill either fragment, and both
     * receive the same activity-scoped objects.
     */
    void inject(AuthorizationRecordsFragment mAuthorizationRecordsFragment);
}
