/*
 * Builds GetUserInfoUseCase objects for Dagger by asking a UserRepository provider for a
 * repository on each get.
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
public final class GetUserInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> repoProvider;

  public GetUserInfoUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserInfoUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetUserInfoUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new GetUserInfoUseCase_Factory(repoProvider);
  }

  // Static and provider-free: the caller supplies the UserRepository, and get routes through here,
  // so both paths build the use case identically.
  public static GetUserInfoUseCase newInstance(UserRepository repo) {
    return new GetUserInfoUseCase(repo);
  }
}
