/*
 * Builds an AccountRepository for Dagger. get() fetches a BVService from the injected provider and
 * passes it, with the stored RepositoryModule, to the static provideAccountRepository. That method
 * asks the module for the repository and rejects a null result. The static method can also be
 * called with a BVService directly, without any provider.
 */
package com.elmetia.android.di.modules;

import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.data.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Provider {
    private final RepositoryModule module;

    /**
     * Declared as a raw Provider, so get() returns Object and the value must be cast to BVService;
     * a provider yielding another type throws ClassCastException there.
     */
    private final Provider webServiceProvider;

    public RepositoryModule_ProvideAccountRepositoryFactory(RepositoryModule module,
            Provider webServiceProvider) {
        this.module = module;
        this.webServiceProvider = webServiceProvider;
    }

    @Override
    public AccountRepository get() {
        // Nothing is kept between calls, so every get() asks the web-service provider again and
        // calls the module again.
        return provideAccountRepository(module, (BVService) webServiceProvider.get());
    }

    public static RepositoryModule_ProvideAccountRepositoryFactory create(RepositoryModule module,
            Provider webServiceProvider) {
        return new RepositoryModule_ProvideAccountRepositoryFactory(module, webServiceProvider);
    }

    public static AccountRepository provideAccountRepository(RepositoryModule module,
            BVService webService) {
        return (AccountRepository) Preconditions.checkNotNullFromProvides(module.provideAccountRepository(webService));
    }
}
