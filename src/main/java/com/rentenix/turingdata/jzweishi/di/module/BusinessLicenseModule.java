/*
 * Lets injection reach one screen's contract types. The view passed in at construction is served
 * as BusinessLicenseContract.View, and a BusinessLicenseModel obtained by injection is served as
 * BusinessLicenseContract.Model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.BusinessLicenseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.BusinessLicenseModel;

import dagger.Provides;

@dagger.Module
public class BusinessLicenseModule {
    /**
     * Assigned only by the constructor, so each request for the view yields this same instance.
     */
    private BusinessLicenseContract.View view;

    /**
     * 构建BusinessLicenseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public BusinessLicenseModule(BusinessLicenseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessLicenseContract.View provideBusinessLicenseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BusinessLicenseContract.Model provideBusinessLicenseModel(BusinessLicenseModel model) {
        return model;
    }
}
