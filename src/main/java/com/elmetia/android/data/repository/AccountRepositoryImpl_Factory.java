/*
 * Dagger factory that builds AccountRepositoryImpl from a BVService. get() asks the provider for
 * the service and hands it to newInstance, so each get() makes a new repository. create wraps a
 * provider in a factory, and newInstance builds directly from a ready service.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.data.remote.BVService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<BVService> webServiceProvider;

  public AccountRepositoryImpl_Factory(Provider<BVService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance(webServiceProvider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<BVService> webServiceProvider) {
    return new AccountRepositoryImpl_Factory(webServiceProvider);
  }

  public static AccountRepositoryImpl newInstance(BVService webService) {
    return new AccountRepositoryImpl(webService);
  }
}
