/*
 * Produces the report detail contract model. get draws a ReportDetailModel from modelProvider and
 * hands it to ReportDetailModule.provideReportDetailModel, which returns it unchanged; a null
 * result becomes a NullPointerException.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;
import com.rentenix.turingdata.jzweishi.mvp.model.ReportDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDetailModule_ProvideReportDetailModelFactory implements Factory<ReportDetailContract.Model> {
  private final ReportDetailModule module;

  /**
   * Read on every get, so whether models are fresh or shared is up to this provider.
   */
  private final Provider<ReportDetailModel> modelProvider;

  public ReportDetailModule_ProvideReportDetailModelFactory(ReportDetailModule module,
      Provider<ReportDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReportDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideReportDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportDetailContract.Model> create(ReportDetailModule module,
      Provider<ReportDetailModel> modelProvider) {
    return new ReportDetailModule_ProvideReportDetailModelFactory(module, modelProvider);
  }

  /**
   * Static route for callers that already hold both module and model; it performs no null check.
   */
  public static ReportDetailContract.Model proxyProvideReportDetailModel(ReportDetailModule instance,
      ReportDetailModel model) {
    return instance.provideReportDetailModel(model);
  }
}
