/*
 * Sets the repository field of a ComplaintsViewModel for Dagger. The ComplaintRepository the
 * provider returns goes through injectRepository into the field.
 */
package com.elmetia.android.viewmodel;

import com.elmetia.android.data.repository.ComplaintRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintsViewModel_MembersInjector implements MembersInjector<ComplaintsViewModel> {
  private final Provider<ComplaintRepository> repositoryProvider;

  public ComplaintsViewModel_MembersInjector(Provider<ComplaintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ComplaintsViewModel> create(Provider<ComplaintRepository> repositoryProvider) {
    return new ComplaintsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ComplaintsViewModel instance) {
    // Asks the provider on every call, so each instance gets whatever repository the provider
    // returns at that moment, not one kept in this injector.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ComplaintsViewModel instance, ComplaintRepository repository) {
    instance.repository = repository;
  }
}
