/*
 * Sets the repository field of a SelectionsViewModel for Dagger. The MakeModelRepository from the
 * provider is assigned to the field by injectRepository.
 */
package com.elmetia.android.viewmodel;

import com.elmetia.android.vehicle.repository.MakeModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionsViewModel_MembersInjector implements MembersInjector<SelectionsViewModel> {
  private final Provider<MakeModelRepository> repositoryProvider;

  public SelectionsViewModel_MembersInjector(Provider<MakeModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SelectionsViewModel> create(Provider<MakeModelRepository> repositoryProvider) {
    return new SelectionsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SelectionsViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay visible to this package. The instance has
   * its repository only after this has run.
   */
  public static void injectRepository(SelectionsViewModel instance, MakeModelRepository repository) {
    instance.repository = repository;
  }
}
