/*
 * Makes SampleCaseModel objects for Dagger from three providers: repository manager, Gson and
 * Application. Each get() call queries all three providers, builds a new model with their values,
 * and then runs the members injector on it before returning it. Nothing is cached, so repeated
 * calls give separate models. create passes its four arguments straight to the constructor in the
 * same order.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import android.app.Application;

import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SampleCaseModel_Factory implements Factory<SampleCaseModel> {
  private final MembersInjector<SampleCaseModel> sampleCaseModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SampleCaseModel_Factory(
      MembersInjector<SampleCaseModel> sampleCaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.sampleCaseModelMembersInjector = sampleCaseModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SampleCaseModel get() {
    // The arguments must match the constructor order: repository manager, Gson, Application. Java
    // evaluates them left to right, so the providers are asked in that order, each once per get()
    // call. The members injector runs only after the constructor has stored all three.
    return MembersInjectors.injectMembers(
        sampleCaseModelMembersInjector,
        new SampleCaseModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<SampleCaseModel> create(
      MembersInjector<SampleCaseModel> sampleCaseModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SampleCaseModel_Factory(
        sampleCaseModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
