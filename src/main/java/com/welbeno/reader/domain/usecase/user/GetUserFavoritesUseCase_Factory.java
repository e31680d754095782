/*
 * Produces GetUserFavoritesUseCase objects for Dagger, each built around the FavoriteRepository
 * supplied by the provider given to create or to the constructor.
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
public final class GetUserFavoritesUseCase_Factory implements Provider {
  // Holding a provider rather than a repository defers the lookup until get runs, so creating the
  // factory does not itself require a repository to exist yet.
  private final javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider;

  public GetUserFavoritesUseCase_Factory(
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public GetUserFavoritesUseCase get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static GetUserFavoritesUseCase_Factory create(
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new GetUserFavoritesUseCase_Factory(favoriteRepositoryProvider);
  }

  public static GetUserFavoritesUseCase newInstance(FavoriteRepository favoriteRepository) {
    return new GetUserFavoritesUseCase(favoriteRepository);
  }
}
