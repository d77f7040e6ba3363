/*
 * Produces a ReportDao from the AppDatabase for the graph. get() asks the database provider for an
 * instance and passes it, with the held RoomModule, to provideReportDao, which invokes the module
 * and refuses null. Both the report repository and the dark web report repository factories
 * consume this DAO.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.data.local.dao.ReportDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideReportDaoFactory implements Provider {
    private final RoomModule module;

    /**
     * Raw Provider of the database, cast to AppDatabase in get().
     */
    private final Provider appDatabaseProvider;

    public RoomModule_ProvideReportDaoFactory(RoomModule module,
            Provider appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ReportDao get() {
        // The database is looked up on every call, and no DAO is stored between calls.
        return provideReportDao(module, (AppDatabase) appDatabaseProvider.get());
    }

    public static RoomModule_ProvideReportDaoFactory create(RoomModule module,
            Provider appDatabaseProvider) {
        return new RoomModule_ProvideReportDaoFactory(module, appDatabaseProvider);
    }

    public static ReportDao provideReportDao(RoomModule module, AppDatabase appDatabase) {
        // A null from the module causes NullPointerException here.
        return (ReportDao) Preconditions.checkNotNullFromProvides(module.provideReportDao(appDatabase));
    }
}
