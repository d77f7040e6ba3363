/*
 * Dagger factory that creates ReportRepositoryImpl from a ReportDao and a BVService, fetching both
 * from providers on each get() and passing them to newInstance. Every get() therefore returns a
 * fresh repository, while whether the dao and service are shared depends on how their providers
 * are bound.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.data.local.dao.ReportDao;
import com.elmetia.android.data.remote.BVService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<BVService> webServiceProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportDao> reportDaoProvider,
      Provider<BVService> webServiceProvider) {
    this.reportDaoProvider = reportDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    return newInstance(reportDaoProvider.get(), webServiceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(Provider<ReportDao> reportDaoProvider,
      Provider<BVService> webServiceProvider) {
    return new ReportRepositoryImpl_Factory(reportDaoProvider, webServiceProvider);
  }

  public static ReportRepositoryImpl newInstance(ReportDao reportDao, BVService webService) {
    return new ReportRepositoryImpl(reportDao, webService);
  }
}
