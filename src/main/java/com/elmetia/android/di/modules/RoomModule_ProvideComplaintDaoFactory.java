/*
 * Obtains a ComplaintDao from the AppDatabase. get() takes the database from its provider and
 * passes it, with the stored RoomModule, to provideComplaintDao. That method delegates to the
 * module and rejects a null DAO. The DAO produced here is an input of the complaint repository
 * factory.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.data.local.dao.ComplaintDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideComplaintDaoFactory implements Provider {
    private final RoomModule module;

    /**
     * Raw Provider of the database; its value is cast to AppDatabase in get().
     */
    private final Provider appDatabaseProvider;

    public RoomModule_ProvideComplaintDaoFactory(RoomModule module,
            Provider appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ComplaintDao get() {
        // The database is requested on each call, so whether one database instance is shared
        // depends on that provider.
        return provideComplaintDao(module, (AppDatabase) appDatabaseProvider.get());
    }

    public static RoomModule_ProvideComplaintDaoFactory create(RoomModule module,
            Provider appDatabaseProvider) {
        return new RoomModule_ProvideComplaintDaoFactory(module, appDatabaseProvider);
    }

    public static ComplaintDao provideComplaintDao(RoomModule module, AppDatabase appDatabase) {
        // A null DAO from the module raises NullPointerException.
        return (ComplaintDao) Preconditions.checkNotNullFromProvides(module.provideComplaintDao(appDatabase));
    }
}
