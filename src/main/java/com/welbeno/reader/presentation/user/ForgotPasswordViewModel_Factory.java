/*
 * Builds ForgotPasswordViewModel from one UserRepository provider. get asks the provider afresh on
 * each call and passes the result to newInstance, the only caller of the constructor. create is a
 * static alias for the constructor.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.domain.repository.UserRepository;

import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public ForgotPasswordViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Usable directly when a UserRepository is already at hand.
   */
  public static ForgotPasswordViewModel newInstance(UserRepository userRepository) {
    return new ForgotPasswordViewModel(userRepository);
  }
}
