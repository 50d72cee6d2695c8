/*
 * Creates MessageDetailModel objects on demand: the stored provider supplies an
 * IRepositoryManager, the constructor takes it, and the stored members injector then fills any
 * injectable fields before the object is returned.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageDetailModel_Factory implements Factory<MessageDetailModel> {
  /**
   * Applied to each new instance after construction.
   */
  private final MembersInjector<MessageDetailModel> messageDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageDetailModel_Factory(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageDetailModelMembersInjector = messageDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageDetailModel get() {
    return MembersInjectors.injectMembers(
        messageDetailModelMembersInjector,
        new MessageDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageDetailModel> create(
      MembersInjector<MessageDetailModel> messageDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageDetailModel_Factory(
        messageDetailModelMembersInjector, repositoryManagerProvider);
  }
}
