/*
 * Supplies a ReportRepository built from a ReportDao and a BVService. get() obtains both from
 * their providers and passes them, with the held RepositoryModule, to the static
 * provideReportRepository. That method calls the module and throws NullPointerException on null.
 * The dark web report factory draws on the same two providers.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.local.dao.ReportDao;
import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.data.repository.ReportRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideReportRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Raw Provider; its result is cast to ReportDao in get().
     */
    private final Provider reportDaoProvider;

    private final Provider webServiceProvider;

    public RepositoryModule_ProvideReportRepositoryFactory(RepositoryModule module,
            Provider reportDaoProvider, Provider webServiceProvider) {
        this.module = module;
        this.reportDaoProvider = reportDaoProvider;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public ReportRepository get() {
        // The DAO is fetched before the web service, and both are fetched again on every call
        // since nothing is stored.
        return provideReportRepository(module, (ReportDao) reportDaoProvider.get(), (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideReportRepositoryFactory create(RepositoryModule module,
            Provider reportDaoProvider, Provider webServiceProvider) {
        return new RepositoryModule_ProvideReportRepositoryFactory(module, reportDaoProvider, webServiceProvider);
    }

    public static ReportRepository provideReportRepository(RepositoryModule module,
            ReportDao reportDao, BVService webService) {
        // A null from the module becomes a NullPointerException here.
        return (ReportRepository) Preconditions.checkNotNullFromProvides(module.provideReportRepository(reportDao, webService));
    }
}
