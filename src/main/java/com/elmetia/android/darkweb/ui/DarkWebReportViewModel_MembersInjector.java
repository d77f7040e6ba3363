/*
 * A Dagger MembersInjector for DarkWebReportViewModel: injectMembers takes a
 * DarkWebReportRepository from the provider and writes it into the view model's repository field
 * through injectRepository.
 */
package com.elmetia.android.darkweb.ui;

import com.elmetia.android.darkweb.domain.repository.DarkWebReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DarkWebReportViewModel_MembersInjector implements MembersInjector<DarkWebReportViewModel> {
  private final Provider<DarkWebReportRepository> repositoryProvider;

  public DarkWebReportViewModel_MembersInjector(Provider<DarkWebReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DarkWebReportViewModel> create(Provider<DarkWebReportRepository> repositoryProvider) {
    return new DarkWebReportViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(DarkWebReportViewModel instance) {
    // The provider is asked on each injection; its scope decides whether a new or shared
    // repository comes back.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(DarkWebReportViewModel instance, DarkWebReportRepository repository) {
    instance.repository = repository;
  }
}
