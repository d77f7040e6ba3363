/*
 * Produces a ComplaintRepository from a ComplaintDao and a BVService, each fetched from its own
 * provider. get() passes both, with the stored RepositoryModule, to provideComplaintRepository,
 * which invokes the module and throws NullPointerException on a null result. Each get() repeats
 * both lookups and the module call.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.local.dao.ComplaintDao;
import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.data.repository.ComplaintRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideComplaintRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Raw Provider; get() casts its result to ComplaintDao, so a provider of another type fails at
     * that cast.
     */
    private final Provider complaintDaoProvider;

    private final Provider webServiceProvider;

    public RepositoryModule_ProvideComplaintRepositoryFactory(RepositoryModule module,
            Provider complaintDaoProvider, Provider webServiceProvider) {
        this.module = module;
        this.complaintDaoProvider = complaintDaoProvider;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public ComplaintRepository get() {
        // Java evaluates arguments left to right, so the DAO provider is asked before the
        // web-service provider. An exception from the first one means the second is never called.
        return provideComplaintRepository(module, (ComplaintDao) complaintDaoProvider.get(), (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideComplaintRepositoryFactory create(RepositoryModule module,
            Provider complaintDaoProvider, Provider webServiceProvider) {
        return new RepositoryModule_ProvideComplaintRepositoryFactory(module, complaintDaoProvider, webServiceProvider);
    }

    public static ComplaintRepository provideComplaintRepository(RepositoryModule module,
            ComplaintDao complaintDao, BVService webService) {
        // The static form lets a caller supply an already obtained DAO and service while keeping
        // the same non-null guarantee.
        return (ComplaintRepository) Preconditions.checkNotNullFromProvides(module.provideComplaintRepository(complaintDao, webService));
    }
}
