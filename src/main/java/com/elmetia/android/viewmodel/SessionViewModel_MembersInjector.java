/*
 * Sets the repository field of a SessionViewModel for Dagger. injectMembers fetches a
 * SessionRepository from the provider and passes it to injectRepository.
 */
package com.elmetia.android.viewmodel;

import com.elmetia.android.data.repository.SessionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionViewModel_MembersInjector implements MembersInjector<SessionViewModel> {
  private final Provider<SessionRepository> repositoryProvider;

  /**
   * Keeps only the provider. No repository is requested until injectMembers is called for an
   * instance.
   */
  public SessionViewModel_MembersInjector(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SessionViewModel> create(Provider<SessionRepository> repositoryProvider) {
    return new SessionViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SessionViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(SessionViewModel instance, SessionRepository repository) {
    instance.repository = repository;
  }
}
