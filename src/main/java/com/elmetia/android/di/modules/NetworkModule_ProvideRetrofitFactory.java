/*
 * Lets Dagger get a Retrofit instance from a NetworkModule: get delegates to the static
 * provideRetrofit, which calls the module's method on every call and keeps no instance of its own.
 */
package com.elmetia.android.di.modules;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
    private final NetworkModule module;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module);
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module) {
        return new NetworkModule_ProvideRetrofitFactory(module);
    }

    public static Retrofit provideRetrofit(NetworkModule module) {
        // Throws a NullPointerException if the module returns null instead of a Retrofit.
        return (Retrofit) Preconditions.checkNotNullFromProvides(module.provideRetrofit());
    }
}
