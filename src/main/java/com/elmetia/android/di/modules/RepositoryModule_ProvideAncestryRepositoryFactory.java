/*
 * Builds an AncestryReportRepository by passing a BVService from the held provider to
 * RepositoryModule.provideAncestryRepository. create() and the constructor only store their
 * arguments. Work happens in get(), which routes through the static method so the same null check
 * applies either way.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository;
import com.elmetia.android.data.remote.BVService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAncestryRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Raw Provider whose result is cast to BVService in get(); the cast fails with
     * ClassCastException if it supplies anything else.
     */
    private final Provider webServiceProvider;

    public RepositoryModule_ProvideAncestryRepositoryFactory(RepositoryModule module,
            Provider webServiceProvider) {
        this.module = module;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public AncestryReportRepository get() {
        return provideAncestryRepository(module, (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideAncestryRepositoryFactory create(RepositoryModule module,
            Provider webServiceProvider) {
        return new RepositoryModule_ProvideAncestryRepositoryFactory(module, webServiceProvider);
    }

    public static AncestryReportRepository provideAncestryRepository(RepositoryModule module,
            BVService webService) {
        // Throws NullPointerException when the module returns null, so consumers never receive a
        // null repository through this path.
        return (AncestryReportRepository) Preconditions.checkNotNullFromProvides(module.provideAncestryRepository(webService));
    }
}
