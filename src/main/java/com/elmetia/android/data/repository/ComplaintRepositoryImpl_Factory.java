/*
 * Dagger factory for ComplaintRepositoryImpl, which needs both a ComplaintDao and a BVService.
 * get() pulls one of each from its providers and passes them through newInstance, producing a new
 * repository per call. create and the constructor only store the providers, so nothing is resolved
 * until get() runs.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.data.local.dao.ComplaintDao;
import com.elmetia.android.data.remote.BVService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintRepositoryImpl_Factory implements Factory<ComplaintRepositoryImpl> {
  private final Provider<ComplaintDao> complaintDaoProvider;

  private final Provider<BVService> webServiceProvider;

  public ComplaintRepositoryImpl_Factory(Provider<ComplaintDao> complaintDaoProvider,
      Provider<BVService> webServiceProvider) {
    this.complaintDaoProvider = complaintDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ComplaintRepositoryImpl get() {
    // The arguments must stay in constructor order: the dao first, then the web service.
    return newInstance(complaintDaoProvider.get(), webServiceProvider.get());
  }

  public static ComplaintRepositoryImpl_Factory create(
      Provider<ComplaintDao> complaintDaoProvider, Provider<BVService> webServiceProvider) {
    return new ComplaintRepositoryImpl_Factory(complaintDaoProvider, webServiceProvider);
  }

  public static ComplaintRepositoryImpl newInstance(ComplaintDao complaintDao,
      BVService webService) {
    return new ComplaintRepositoryImpl(complaintDao, webService);
  }
}
