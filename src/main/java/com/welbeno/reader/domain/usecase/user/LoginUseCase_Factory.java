/*
 * Builds LoginUseCase objects for Dagger, each receiving the UserRepository that the stored
 * provider returns when get is called.
 */
package com.welbeno.reader.domain.usecase.user;

import com.welbeno.reader.domain.repository.UserRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> repoProvider;

  public LoginUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each request builds a new LoginUseCase; the repository it holds is whatever the provider's
    // binding yields, whether shared or not.
    return newInstance(repoProvider.get());
  }

  public static LoginUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new LoginUseCase_Factory(repoProvider);
  }

  public static LoginUseCase newInstance(UserRepository repo) {
    return new LoginUseCase(repo);
  }
}
