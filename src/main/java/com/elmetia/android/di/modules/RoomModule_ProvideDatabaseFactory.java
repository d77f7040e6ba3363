/*
 * Supplies the AppDatabase by calling RoomModule.provideDatabase. It has no dependencies of its
 * own, and each get() calls the module again.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RoomModule_ProvideDatabaseFactory implements Provider {
    private final RoomModule module;

    public RoomModule_ProvideDatabaseFactory(RoomModule module) {
        this.module = module;
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module);
    }

    public static RoomModule_ProvideDatabaseFactory create(RoomModule module) {
        return new RoomModule_ProvideDatabaseFactory(module);
    }

    public static AppDatabase provideDatabase(RoomModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (AppDatabase) Preconditions.checkNotNullFromProvides(module.provideDatabase());
    }
}
