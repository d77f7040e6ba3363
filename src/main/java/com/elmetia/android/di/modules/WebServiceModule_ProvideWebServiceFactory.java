/*
 * Creates the BVService web service from a Retrofit instance. get() fetches Retrofit from its
 * provider and passes it, with the stored WebServiceModule, to provideWebService, which calls the
 * module and rejects null. The resulting BVService is the web-service input of the repository
 * factories.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.remote.BVService;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideWebServiceFactory implements Provider {
    private final WebServiceModule module;

    /**
     * Raw Provider whose value is cast to Retrofit in get(); a provider of another type fails at
     * that cast.
     */
    private final Provider retrofitProvider;

    public WebServiceModule_ProvideWebServiceFactory(WebServiceModule module,
            Provider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BVService get() {
        // Retrofit is requested and the module called again on every get(), since nothing is kept
        // here.
        return provideWebService(module, (Retrofit) retrofitProvider.get());
    }

    public static WebServiceModule_ProvideWebServiceFactory create(WebServiceModule module,
            Provider retrofitProvider) {
        return new WebServiceModule_ProvideWebServiceFactory(module, retrofitProvider);
    }

    public static BVService provideWebService(WebServiceModule module, Retrofit retrofit) {
        // Throws NullPointerException if the module returns no service.
        return (BVService) Preconditions.checkNotNullFromProvides(module.provideWebService(retrofit));
    }
}
