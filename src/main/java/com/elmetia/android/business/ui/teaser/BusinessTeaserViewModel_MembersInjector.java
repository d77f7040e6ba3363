/*
 * A Dagger MembersInjector for BusinessTeaserViewModel: injectMembers takes a
 * BusinessSearchRepository from the provider and writes it into the view model's repository field
 * through injectRepository.
 */
package com.elmetia.android.business.ui.teaser;

import com.elmetia.android.business.domain.repository.BusinessSearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessTeaserViewModel_MembersInjector implements MembersInjector<BusinessTeaserViewModel> {
  private final Provider<BusinessSearchRepository> repositoryProvider;

  public BusinessTeaserViewModel_MembersInjector(Provider<BusinessSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BusinessTeaserViewModel> create(Provider<BusinessSearchRepository> repositoryProvider) {
    return new BusinessTeaserViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BusinessTeaserViewModel instance) {
    // The provider is asked on each injection; its scope decides whether a new or shared
    // repository comes back.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(BusinessTeaserViewModel instance, BusinessSearchRepository repository) {
    instance.repository = repository;
  }
}
