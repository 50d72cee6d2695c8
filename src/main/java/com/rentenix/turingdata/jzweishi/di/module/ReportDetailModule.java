/*
 * Binds the report detail screen's view and model for a Dagger graph. The view passed to the
 * constructor is returned as is, and an injected ReportDetailModel is exposed as the contract
 * model.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ReportDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportDetailModule {
    private ReportDetailContract.View view;

    public ReportDetailModule(ReportDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportDetailContract.View provideReportDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportDetailContract.Model provideReportDetailModel(ReportDetailModel model) {
        return model;
    }

}
