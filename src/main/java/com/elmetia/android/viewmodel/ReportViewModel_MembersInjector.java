/*
 * Sets the repository field of a ReportViewModel for Dagger. injectMembers takes a
 * ReportRepository from the provider and assigns it through injectRepository.
 */
package com.elmetia.android.viewmodel;

import com.elmetia.android.data.repository.ReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportViewModel_MembersInjector implements MembersInjector<ReportViewModel> {
  private final Provider<ReportRepository> repositoryProvider;

  public ReportViewModel_MembersInjector(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor. It only stores the provider; nothing
   * is fetched until injectMembers runs.
   */
  public static MembersInjector<ReportViewModel> create(Provider<ReportRepository> repositoryProvider) {
    return new ReportViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ReportViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ReportViewModel instance, ReportRepository repository) {
    instance.repository = repository;
  }
}
