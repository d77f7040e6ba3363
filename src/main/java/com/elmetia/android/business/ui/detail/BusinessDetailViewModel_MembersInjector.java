/*
 * A Dagger MembersInjector for BusinessDetailViewModel: injectMembers takes a
 * BusinessSearchRepository from the provider and writes it into the view model's repository field
 * through injectRepository.
 */
package com.elmetia.android.business.ui.detail;

import com.elmetia.android.business.domain.repository.BusinessSearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailViewModel_MembersInjector implements MembersInjector<BusinessDetailViewModel> {
  private final Provider<BusinessSearchRepository> repositoryProvider;

  public BusinessDetailViewModel_MembersInjector(Provider<BusinessSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BusinessDetailViewModel> create(Provider<BusinessSearchRepository> repositoryProvider) {
    return new BusinessDetailViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BusinessDetailViewModel instance) {
    // The provider is asked on each injection; its scope decides whether a new or shared
    // repository comes back.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BusinessDetailViewModel instance, BusinessSearchRepository repository) {
    instance.repository = repository;
  }
}
