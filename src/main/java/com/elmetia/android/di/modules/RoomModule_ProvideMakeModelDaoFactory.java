/*
 * Yields a MakeModelDao from the AppDatabase. get() fetches the database from its provider and
 * forwards it, with the stored RoomModule, to provideMakeModelDao, which calls the module and
 * rejects null. This DAO feeds the make-model repository factory.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.AppDatabase;
import com.elmetia.android.vehicle.data.local.MakeModelDao;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideMakeModelDaoFactory implements Provider {
    private final RoomModule module;

    /**
     * Raw Provider; its result is cast to AppDatabase, so any other type throws
     * ClassCastException.
     */
    private final Provider appDatabaseProvider;

    public RoomModule_ProvideMakeModelDaoFactory(RoomModule module,
            Provider appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MakeModelDao get() {
        // No DAO is kept here, so each call asks for the database and calls the module again.
        return provideMakeModelDao(module, (AppDatabase) appDatabaseProvider.get());
    }

    public static RoomModule_ProvideMakeModelDaoFactory create(RoomModule module,
            Provider appDatabaseProvider) {
        return new RoomModule_ProvideMakeModelDaoFactory(module, appDatabaseProvider);
    }

    public static MakeModelDao provideMakeModelDao(RoomModule module, AppDatabase appDatabase) {
        // Throws NullPointerException when the module returns null.
        return (MakeModelDao) Preconditions.checkNotNullFromProvides(module.provideMakeModelDao(appDatabase));
    }
}
