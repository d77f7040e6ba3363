/*
 * Dagger factory for SessionRepositoryImpl: get() takes a BVService from its provider and builds a
 * new repository through newInstance on every call. create only wraps the provider, deferring the
 * lookup until get() runs.
 */
package com.elmetia.android.data.repository;

import com.elmetia.android.data.remote.BVService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  private final Provider<BVService> webServiceProvider;

  public SessionRepositoryImpl_Factory(Provider<BVService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    return newInstance(webServiceProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<BVService> webServiceProvider) {
    return new SessionRepositoryImpl_Factory(webServiceProvider);
  }

  public static SessionRepositoryImpl newInstance(BVService webService) {
    return new SessionRepositoryImpl(webService);
  }
}
