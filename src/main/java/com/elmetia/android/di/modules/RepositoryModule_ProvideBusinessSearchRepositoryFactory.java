/*
 * Turns a BVService into a BusinessSearchRepository for Dagger. get() reads the web service from
 * its provider at call time and hands it, with the RepositoryModule stored at construction, to
 * provideBusinessSearchRepository. That static method delegates to the module and checks the
 * result for null.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.business.domain.repository.BusinessSearchRepository;
import com.elmetia.android.data.remote.BVService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBusinessSearchRepositoryFactory implements Provider {
    private final RepositoryModule module;

    private final Provider webServiceProvider;

    public RepositoryModule_ProvideBusinessSearchRepositoryFactory(RepositoryModule module,
            Provider webServiceProvider) {
        this.module = module;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public BusinessSearchRepository get() {
        // The provider is consulted on each call rather than at construction, so whatever scoping
        // that provider has decides whether the same BVService is reused.
        return provideBusinessSearchRepository(module, (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideBusinessSearchRepositoryFactory create(
            RepositoryModule module, Provider webServiceProvider) {
        return new RepositoryModule_ProvideBusinessSearchRepositoryFactory(module, webServiceProvider);
    }

    public static BusinessSearchRepository provideBusinessSearchRepository(RepositoryModule module,
            BVService webService) {
        // A null from the module's method raises NullPointerException here instead of reaching the
        // caller.
        return (BusinessSearchRepository) Preconditions.checkNotNullFromProvides(module.provideBusinessSearchRepository(webService));
    }
}
