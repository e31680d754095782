/*
 * Creates UploadAvatarUseCase objects for Dagger, each wired to the UserRepository the stored
 * provider returns.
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
public final class UploadAvatarUseCase_Factory implements Provider {
  private final javax.inject.Provider<UserRepository> repoProvider;

  public UploadAvatarUseCase_Factory(javax.inject.Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    // Not cached: every call builds a separate use case, and any state held by one instance is not
    // visible through another.
    return newInstance(repoProvider.get());
  }

  // Returns a new factory on each call; the static newInstance below is the provider-free
  // alternative.
  public static UploadAvatarUseCase_Factory create(javax.inject.Provider<UserRepository> repoProvider) {
    return new UploadAvatarUseCase_Factory(repoProvider);
  }

  public static UploadAvatarUseCase newInstance(UserRepository repo) {
    return new UploadAvatarUseCase(repo);
  }
}
