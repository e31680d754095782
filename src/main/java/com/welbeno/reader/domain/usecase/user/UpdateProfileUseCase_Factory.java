/*
 * Builds UpdateProfileUseCase objects for Dagger from a UserRepository provider, with create
 * wrapping the provider and get doing the lookup plus the construction.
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
public final class UpdateProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> repoProvider;

  public UpdateProfileUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateProfileUseCase get() {
    // If the provider throws, the exception passes through unchanged and no use case is
    // constructed.
    return newInstance(repoProvider.get());
  }

  public static UpdateProfileUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new UpdateProfileUseCase_Factory(repoProvider);
  }

  public static UpdateProfileUseCase newInstance(UserRepository repo) {
    return new UpdateProfileUseCase(repo);
  }
}
