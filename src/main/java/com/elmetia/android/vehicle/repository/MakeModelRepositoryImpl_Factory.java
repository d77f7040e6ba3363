package com.elmetia.android.vehicle.repository;

import com.elmetia.android.data.remote.BVService;
import com.elmetia.android.vehicle.data.local.MakeModelDao;

import tc.a_2;

/**
 * Each get() builds a new MakeModelRepositoryImpl from what both stored sources return at that
 * moment; nothing is cached here.
 */
public final class MakeModelRepositoryImpl_Factory implements a_2 {
  private final a_2 makeModelDaoProvider;

  private final a_2 webServiceProvider;

  public MakeModelRepositoryImpl_Factory(a_2 makeModelDaoProvider,
      a_2 webServiceProvider) {
    this.makeModelDaoProvider = makeModelDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public MakeModelRepositoryImpl get() {
    // A source that yields another type fails here with a ClassCastException.
    return newInstance((MakeModelDao) makeModelDaoProvider.get(), (BVService) webServiceProvider.get());
  }

  public static MakeModelRepositoryImpl_Factory create(a_2 makeModelDaoProvider,
      a_2 webServiceProvider) {
    return new MakeModelRepositoryImpl_Factory(makeModelDaoProvider, webServiceProvider);
  }

  public static MakeModelRepositoryImpl newInstance(MakeModelDao makeModelDao,
      BVService webService) {
    return new MakeModelRepositoryImpl(makeModelDao, webService);
  }
}
