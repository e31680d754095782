/*
 * Builds RegisterViewModel from a single UserRepository provider. get resolves the provider on
 * each call and passes the repository to newInstance, which calls the constructor. create is a
 * static alias for the constructor.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.domain.repository.UserRepository;

import dagger.internal.Provider;

public final class RegisterViewModel_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static RegisterViewModel newInstance(UserRepository userRepository) {
    return new RegisterViewModel(userRepository);
  }
}
