/*
 * Sets the repository field of an AccountViewModel for Dagger. injectMembers asks the provider for
 * a ReportRepository and passes it to injectRepository, which assigns it to the field.
 */
package com.elmetia.android.viewmodel;

import com.elmetia.android.data.repository.ReportRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<ReportRepository> repositoryProvider;

  public AccountViewModel_MembersInjector(Provider<ReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AccountViewModel> create(Provider<ReportRepository> repositoryProvider) {
    return new AccountViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. A caller that already holds a
   * repository can use this without a provider.
   */
  public static void injectRepository(AccountViewModel instance, ReportRepository repository) {
    instance.repository = repository;
  }
}
