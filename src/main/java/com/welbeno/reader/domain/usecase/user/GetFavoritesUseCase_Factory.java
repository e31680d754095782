/*
 * Gives Dagger a way to build GetFavoritesUseCase objects, each holding the FavoriteRepository its
 * provider returns.
 */
package com.welbeno.reader.domain.usecase.user;

import com.welbeno.reader.domain.repository.FavoriteRepository;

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
public final class GetFavoritesUseCase_Factory implements Provider {
  private final javax.inject.Provider<FavoriteRepository> repoProvider;

  public GetFavoritesUseCase_Factory(javax.inject.Provider<FavoriteRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    // The repository is fetched from the provider before the use case exists, so any exception
    // thrown inside that provider propagates out of get and no use case is built.
    return newInstance(repoProvider.get());
  }

  public static GetFavoritesUseCase_Factory create(javax.inject.Provider<FavoriteRepository> repoProvider) {
    return new GetFavoritesUseCase_Factory(repoProvider);
  }

  public static GetFavoritesUseCase newInstance(FavoriteRepository repo) {
    return new GetFavoritesUseCase(repo);
  }
}
