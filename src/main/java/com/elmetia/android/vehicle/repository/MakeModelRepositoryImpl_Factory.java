/*
 * Builds MakeModelRepositoryImpl instances for Dagger. The constructor stores two untyped
 * providers. Each get() call pulls a MakeModelDao and a BVService from them, casts them, and hands
 * them to newInstance. So every get() creates a new repository, although the DAO and service
 * inside it are whatever the providers return.
 */
package com.elmetia.android.vehicle.repository;

import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.vehicle.data.local.MakeModelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeModelRepositoryImpl_Factory implements Factory {
  private final Provider makeModelDaoProvider;

  private final Provider webServiceProvider;

  public MakeModelRepositoryImpl_Factory(Provider makeModelDaoProvider,
      Provider webServiceProvider) {
    this.makeModelDaoProvider = makeModelDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public MakeModelRepositoryImpl get() {
    return newInstance((MakeModelDao) makeModelDaoProvider.get(), (BVService) webServiceProvider.get());
  }

  public static MakeModelRepositoryImpl_Factory create(Provider makeModelDaoProvider,
      Provider webServiceProvider) {
    return new MakeModelRepositoryImpl_Factory(makeModelDaoProvider, webServiceProvider);
  }

  public static MakeModelRepositoryImpl newInstance(MakeModelDao makeModelDao,
      BVService webService) {
    return new MakeModelRepositoryImpl(makeModelDao, webService);
  }
}
