/*
 * Assembles a MakeModelRepository from a MakeModelDao and a BVService. get() draws each one from
 * its provider and forwards both, with the stored RepositoryModule, to provideMakeModelRepository,
 * which delegates to the module and refuses null. Nothing is held between calls.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.vehicle.data.local.MakeModelDao;
import com.elmetia.android.vehicle.repository.MakeModelRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMakeModelRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Raw Provider expected to yield a MakeModelDao; any other type causes ClassCastException in
     * get().
     */
    private final Provider makeModelDaoProvider;

    private final Provider webServiceProvider;

    public RepositoryModule_ProvideMakeModelRepositoryFactory(RepositoryModule module,
            Provider makeModelDaoProvider, Provider webServiceProvider) {
        this.module = module;
        this.makeModelDaoProvider = makeModelDaoProvider;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public MakeModelRepository get() {
        // Argument order fixes the call order: the DAO provider is asked first, then the
        // web-service provider.
        return provideMakeModelRepository(module, (MakeModelDao) makeModelDaoProvider.get(), (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideMakeModelRepositoryFactory create(RepositoryModule module,
            Provider makeModelDaoProvider, Provider webServiceProvider) {
        return new RepositoryModule_ProvideMakeModelRepositoryFactory(module, makeModelDaoProvider, webServiceProvider);
    }

    public static MakeModelRepository provideMakeModelRepository(RepositoryModule module,
            MakeModelDao makeModelDao, BVService webService) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return (MakeModelRepository) Preconditions.checkNotNullFromProvides(module.provideMakeModelRepository(makeModelDao, webService));
    }
}
