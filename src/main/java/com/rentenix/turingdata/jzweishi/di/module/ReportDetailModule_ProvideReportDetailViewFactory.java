/*
 * Returns the view held by a ReportDetailModule, the same object each time, and throws
 * NullPointerException when the module was built with a null view.
 */
package com.rentenix.turingdata.jzweishi.di.module;

import com.rentenix.turingdata.jzweishi.mvp.contract.ReportDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailModule_ProvideReportDetailViewFactory implements Factory<ReportDetailContract.View> {
  private final ReportDetailModule module;

  public ReportDetailModule_ProvideReportDetailViewFactory(ReportDetailModule module) {
    this.module = module;
  }

  @Override
  public ReportDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReportDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores only the module; the view is read from it when get runs.
   */
  public static Factory<ReportDetailContract.View> create(ReportDetailModule module) {
    return new ReportDetailModule_ProvideReportDetailViewFactory(module);
  }

  /**
   * No null check is made on this path.
   */
  public static ReportDetailContract.View proxyProvideReportDetailView(ReportDetailModule instance) {
    return instance.provideReportDetailView();
  }
}
