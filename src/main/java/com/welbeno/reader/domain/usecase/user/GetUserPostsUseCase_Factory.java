/*
 * Supplies GetUserPostsUseCase objects to Dagger, wiring each one to a CommunityRepository
 * resolved through a provider.
 */
package com.welbeno.reader.domain.usecase.user;

import com.welbeno.reader.domain.repository.CommunityRepository;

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
public final class GetUserPostsUseCase_Factory implements Provider {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  // Stores the provider only; no repository is requested until get runs.
  public GetUserPostsUseCase_Factory(javax.inject.Provider<CommunityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserPostsUseCase get() {
    // The provider lookup comes first and its result goes straight to newInstance; nothing is
    // cached, so each call constructs a new use case.
    return newInstance(repoProvider.get());
  }

  public static GetUserPostsUseCase_Factory create(javax.inject.Provider<CommunityRepository> repoProvider) {
    return new GetUserPostsUseCase_Factory(repoProvider);
  }

  public static GetUserPostsUseCase newInstance(CommunityRepository repo) {
    return new GetUserPostsUseCase(repo);
  }
}
