/*
 * A Dagger MembersInjector for AncestryReportViewModel: injectMembers takes an
 * AncestryReportRepository from the provider and writes it into the view model's repository field
 * through injectRepository.
 */
package com.elmetia.android.ancestry.ui;

import com.elmetia.android.ancestry.domain.repository.AncestryReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AncestryReportViewModel_MembersInjector implements MembersInjector<AncestryReportViewModel> {
  private final Provider<AncestryReportRepository> repositoryProvider;

  public AncestryReportViewModel_MembersInjector(Provider<AncestryReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AncestryReportViewModel> create(Provider<AncestryReportRepository> repositoryProvider) {
    return new AncestryReportViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AncestryReportViewModel instance) {
    // The provider is asked on each injection; its scope decides whether a new or shared
    // repository comes back.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(AncestryReportViewModel instance, AncestryReportRepository repository) {
    instance.repository = repository;
  }
}
