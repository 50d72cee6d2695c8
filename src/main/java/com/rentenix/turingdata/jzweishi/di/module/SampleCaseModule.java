/*
 * Provides the sample case screen's view, fixed at construction, to the Dagger component using
 * this module. It also provides the screen's model, an injected SampleCaseModel returned under the
 * contract type.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.SampleCaseContract;
import com.rentenix.turingdata.jzweishi.mvp.model.SampleCaseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SampleCaseModule {
    private SampleCaseContract.View view;

    public SampleCaseModule(SampleCaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SampleCaseContract.View provideSampleCaseView() {
        return this.view;
    }

    /**
     * Passes the model through untouched, so SampleCaseModel's own injection sets up its
     * dependencies.
     */
    @ActivityScope
    @Provides
    SampleCaseContract.Model provideSampleCaseModel(SampleCaseModel model) {
        return model;
    }

}
