/*
 * Creates GetUserProfileUseCase objects for Dagger from a CommunityRepository provider, the same
 * repository type the posts use case draws on.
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
public final class GetUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  public GetUserProfileUseCase_Factory(javax.inject.Provider<CommunityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    return newInstance(repoProvider.get());
  }

  // Returns a fresh factory on each call; the provider is captured as given, and a null one is
  // only noticed when get dereferences it.
  public static GetUserProfileUseCase_Factory create(javax.inject.Provider<CommunityRepository> repoProvider) {
    return new GetUserProfileUseCase_Factory(repoProvider);
  }

  public static GetUserProfileUseCase newInstance(CommunityRepository repo) {
    return new GetUserProfileUseCase(repo);
  }
}
