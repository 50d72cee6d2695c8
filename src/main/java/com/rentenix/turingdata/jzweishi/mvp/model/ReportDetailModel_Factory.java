/*
 * Produces ReportDetailModel objects for Dagger. On each get() call it takes an IRepositoryManager
 * from its provider, constructs the model, and then hands it to the members injector before
 * returning it. Nothing is kept between calls, so two calls give two models. create is a static
 * helper that just calls the constructor with both arguments.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportDetailModel_Factory implements Factory<ReportDetailModel> {
  private final MembersInjector<ReportDetailModel> reportDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ReportDetailModel_Factory(
      MembersInjector<ReportDetailModel> reportDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.reportDetailModelMembersInjector = reportDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ReportDetailModel get() {
    // The provider is read inside get() rather than in the constructor, so the repository manager
    // is looked up fresh each time a model is built.
    return MembersInjectors.injectMembers(
        reportDetailModelMembersInjector, new ReportDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<ReportDetailModel> create(
      MembersInjector<ReportDetailModel> reportDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ReportDetailModel_Factory(reportDetailModelMembersInjector, repositoryManagerProvider);
  }
}
