/*
 * Creates a DarkWebReportRepository from a ReportDao and a BVService. It takes the same pair of
 * inputs as the report repository factory, but calls a different module method. get() pulls both
 * dependencies from their providers, then the static provideDarkWebReportRepository asks the
 * RepositoryModule for the repository. A null result is turned into a NullPointerException.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository;
import com.elmetia.android.data.local.dao.ReportDao;
import com.elmetia.android.data.remote.BVService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDarkWebReportRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Supplies the ReportDao; the value is cast from Object because the Provider is raw.
     */
    private final Provider reportDaoProvider;

    private final Provider webServiceProvider;

    public RepositoryModule_ProvideDarkWebReportRepositoryFactory(RepositoryModule module,
            Provider reportDaoProvider, Provider webServiceProvider) {
        this.module = module;
        this.reportDaoProvider = reportDaoProvider;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public DarkWebReportRepository get() {
        // The DAO is fetched before the web service, because arguments are evaluated left to
        // right. No result is cached, so repeated calls repeat both fetches.
        return provideDarkWebReportRepository(module, (ReportDao) reportDaoProvider.get(), (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideDarkWebReportRepositoryFactory create(
            RepositoryModule module, Provider reportDaoProvider, Provider webServiceProvider) {
        return new RepositoryModule_ProvideDarkWebReportRepositoryFactory(module, reportDaoProvider, webServiceProvider);
    }

    public static DarkWebReportRepository provideDarkWebReportRepository(RepositoryModule module,
            ReportDao reportDao, BVService webService) {
        // Rejects a null from the module with NullPointerException.
        return (DarkWebReportRepository) Preconditions.checkNotNullFromProvides(module.provideDarkWebReportRepository(reportDao, webService));
    }
}
