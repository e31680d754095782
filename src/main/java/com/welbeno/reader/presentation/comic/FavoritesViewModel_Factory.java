/*
 * Builds FavoritesViewModel instances from three providers: GetFavoritesUseCase, UnfavoriteUseCase
 * and FavoriteRepository. Each get() resolves the three in parameter order and passes them to
 * newInstance. Every call therefore yields a separate ViewModel, while the stored providers stay
 * unchanged.
 */
package com.welbeno.reader.presentation.comic;

import com.welbeno.reader.domain.repository.FavoriteRepository;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.domain.usecase.user.GetFavoritesUseCase;

import dagger.internal.Provider;

public final class FavoritesViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider;

  private final javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoritesViewModel_Factory(javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider) {
    // Stored as given; each provider must be non-null, because get() calls all three.
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.unfavoriteUseCaseProvider = unfavoriteUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // A throwing provider stops construction, and those to its left in the list have already run;
    // the three arguments are evaluated left to right.
    return newInstance(getFavoritesUseCaseProvider.get(), unfavoriteUseCaseProvider.get(), favoriteRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same three providers in the same order.
   */
  public static FavoritesViewModel_Factory create(
      javax.inject.Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoritesViewModel_Factory(getFavoritesUseCaseProvider, unfavoriteUseCaseProvider, favoriteRepositoryProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, with no provider lookup;
   * get() relies on it.
   */
  public static FavoritesViewModel newInstance(GetFavoritesUseCase getFavoritesUseCase,
      UnfavoriteUseCase unfavoriteUseCase, FavoriteRepository favoriteRepository) {
    return new FavoritesViewModel(getFavoritesUseCase, unfavoriteUseCase, favoriteRepository);
  }
}
