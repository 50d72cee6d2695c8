/*
 * Produces MessageModel objects for the injection framework; create wraps the two dependencies,
 * and each get call reads the provider, constructs the model, applies member injection and returns
 * that same object.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final MembersInjector<MessageModel> messageModelMembersInjector;

  /**
   * Read on every get rather than once at construction, so the factory holds no repository manager
   * of its own and follows whatever the provider yields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageModel_Factory(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageModelMembersInjector = messageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageModel get() {
    return MembersInjectors.injectMembers(
        messageModelMembersInjector, new MessageModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageModel> create(
      MembersInjector<MessageModel> messageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageModel_Factory(messageModelMembersInjector, repositoryManagerProvider);
  }
}
