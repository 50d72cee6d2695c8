/*
 * Dagger module for the location address screen. It returns the View handed to its constructor and
 * exposes LocationAddressModel as LocationAddressContract.Model, with both bindings in
 * ActivityScope.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.LocationAddressContract;
import com.rentenix.turingdata.jzweishi.mvp.model.LocationAddressModel;

import dagger.Provides;

@dagger.Module
public class LocationAddressModule {
    /**
     * Set once in the constructor and returned unchanged by provideLocationAddressView; it is
     * never checked for null here.
     */
    private LocationAddressContract.View view;

    /**
     * 构建LocationAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LocationAddressModule(LocationAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LocationAddressContract.View provideLocationAddressView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LocationAddressContract.Model provideLocationAddressModel(LocationAddressModel model) {
        // Returns the Dagger-built concrete model under its interface type.
        return model;
    }
}
