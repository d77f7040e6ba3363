/*
 * Supplies an Android Context to Dagger's object graph by calling provideContext on the
 * NetworkModule held since construction. This class keeps no instance, so each get() calls the
 * module again.
 */
package com.elmetia.android.di.modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideContextFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideContextFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static NetworkModule_ProvideContextFactory create(NetworkModule module) {
        return new NetworkModule_ProvideContextFactory(module);
    }

    public static Context provideContext(NetworkModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing Context fails here rather than later in whatever receives it.
        return (Context) Preconditions.checkNotNullFromProvides(module.provideContext());
    }
}
