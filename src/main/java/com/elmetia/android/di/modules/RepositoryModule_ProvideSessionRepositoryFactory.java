/*
 * Provides a SessionRepository by handing a BVService from the held provider to
 * RepositoryModule.provideSessionRepository. get() always goes through the static method, so the
 * null check covers both entry points.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.data.repository.SessionRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSessionRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Raw Provider expected to yield a BVService; a wrong type fails at the cast in get().
     */
    private final Provider webServiceProvider;

    public RepositoryModule_ProvideSessionRepositoryFactory(RepositoryModule module,
            Provider webServiceProvider) {
        this.module = module;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public SessionRepository get() {
        // Each call asks the provider for a service and the module for a repository again.
        return provideSessionRepository(module, (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideSessionRepositoryFactory create(RepositoryModule module,
            Provider webServiceProvider) {
        return new RepositoryModule_ProvideSessionRepositoryFactory(module, webServiceProvider);
    }

    public static SessionRepository provideSessionRepository(RepositoryModule module,
            BVService webService) {
        // Throws NullPointerException if the module returns null.
        return (SessionRepository) Preconditions.checkNotNullFromProvides(module.provideSessionRepository(webService));
    }
}
