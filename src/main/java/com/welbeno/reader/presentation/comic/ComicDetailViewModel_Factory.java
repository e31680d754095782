/*
 * Builds a new ComicDetailViewModel for dependency injection from eight javax.inject providers.
 * The constructor, or the static create(), only stores the providers. Each get() asks every
 * provider for an instance and passes the results to newInstance, which calls the ViewModel
 * constructor. The providers are the only state and are final, so one factory can serve many get()
 * calls. Adding a dependency needs a field, a constructor and create() parameter, a get() argument
 * and a newInstance parameter, all in the same position.
 */
package com.welbeno.reader.presentation.comic;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.remote.api.CommentApiService;
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase;
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase;
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase;
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.presentation.download.DownloadManager;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider, which lets get() declare the concrete
 * ComicDetailViewModel return type.
 */
public final class ComicDetailViewModel_Factory implements Provider {
  /**
   * Holds a provider rather than the use case itself, so the dependency is looked up only when
   * get() runs, not when the factory is built.
   */
  private final javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider;

  private final javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider;

  private final javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider;

  private final javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider;

  private final javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  private final javax.inject.Provider<CommentApiService> commentApiServiceProvider;

  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ComicDetailViewModel_Factory(javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // Stored without checks; each provider must be non-null, because get() dereferences all eight
    // of them.
    this.getComicDetailUseCaseProvider = getComicDetailUseCaseProvider;
    this.getChaptersUseCaseProvider = getChaptersUseCaseProvider;
    this.favoriteComicUseCaseProvider = favoriteComicUseCaseProvider;
    this.unfavoriteUseCaseProvider = unfavoriteUseCaseProvider;
    this.isFavoriteUseCaseProvider = isFavoriteUseCaseProvider;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Returns a new object on every call, because newInstance always uses new.
   */
  @Override
  public ComicDetailViewModel get() {
    // Java evaluates the eight get() calls left to right, so dependencies are fetched in parameter
    // order before the ViewModel exists. If one provider throws, the exception propagates, no
    // ViewModel is built, and the providers to its left have already been called.
    return newInstance(getComicDetailUseCaseProvider.get(), getChaptersUseCaseProvider.get(), favoriteComicUseCaseProvider.get(), unfavoriteUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), commentApiServiceProvider.get(), downloadManagerProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static ComicDetailViewModel_Factory create(
      javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ComicDetailViewModel_Factory(getComicDetailUseCaseProvider, getChaptersUseCaseProvider, favoriteComicUseCaseProvider, unfavoriteUseCaseProvider, isFavoriteUseCaseProvider, commentApiServiceProvider, downloadManagerProvider, userPreferencesProvider);
  }

  /**
   * Builds the ViewModel straight from dependencies that are already resolved, with no providers
   * involved; get() delegates here so that construction happens in one place.
   */
  public static ComicDetailViewModel newInstance(GetComicDetailUseCase getComicDetailUseCase,
      GetChaptersUseCase getChaptersUseCase, FavoriteComicUseCase favoriteComicUseCase,
      UnfavoriteUseCase unfavoriteUseCase, IsFavoriteUseCase isFavoriteUseCase,
      CommentApiService commentApiService, DownloadManager downloadManager,
      UserPreferences userPreferences) {
    return new ComicDetailViewModel(getComicDetailUseCase, getChaptersUseCase, favoriteComicUseCase, unfavoriteUseCase, isFavoriteUseCase, commentApiService, downloadManager, userPreferences);
  }
}
