/*
 * Dagger factory that builds WXEntryModel. Each get() takes a repository manager from the
 * provider, constructs a new model with it, and then runs the members injector on that instance,
 * so nothing is cached between calls. create() only wraps both dependencies in a new factory.
 */
package com.rentenix.turingdata.jzweishi.mvp.model;

import com.rentenix.library.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXEntryModel_Factory implements Factory<WXEntryModel> {
	private final MembersInjector<WXEntryModel> wXEntryModelMembersInjector;

	private final Provider<IRepositoryManager> repositoryManagerProvider;

	public WXEntryModel_Factory(
			MembersInjector<WXEntryModel> wXEntryModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider) {
		this.wXEntryModelMembersInjector = wXEntryModelMembersInjector;
		this.repositoryManagerProvider = repositoryManagerProvider;
	}

	@Override
	public WXEntryModel get() {
		// The constructor runs first because injectMembers needs the built object, and it returns
		// that same instance.
		return MembersInjectors.injectMembers(
				wXEntryModelMembersInjector, new WXEntryModel(repositoryManagerProvider.get()));
	}

	public static Factory<WXEntryModel> create(
			MembersInjector<WXEntryModel> wXEntryModelMembersInjector,
			Provider<IRepositoryManager> repositoryManagerProvider) {
		return new WXEntryModel_Factory(wXEntryModelMembersInjector, repositoryManagerProvider);
	}
}
