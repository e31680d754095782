/*
 * Builds ComicDownloadViewModel instances for Dagger. The constructor, or the static create, keeps
 * one javax.inject.Provider for each of the five dependencies. get resolves each provider and
 * hands the values to newInstance, which invokes the view model constructor. The factory holds no
 * instance of its own, so every get yields a new view model, while the sharing of dependencies
 * follows their own scopes.
 */
package com.welbeno.reader.presentation.download;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.DownloadRepository;
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase;
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase;

import dagger.internal.Provider;

public final class ComicDownloadViewModel_Factory implements Provider<ComicDownloadViewModel> {
  private final javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider;

  private final javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider;

  private final javax.inject.Provider<DownloadRepository> downloadRepositoryProvider;

  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ComicDownloadViewModel_Factory(
      javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.getComicDetailUseCaseProvider = getComicDetailUseCaseProvider;
    this.getChaptersUseCaseProvider = getChaptersUseCaseProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ComicDownloadViewModel get() {
    // Providers are read in field order on every call; a provider that throws aborts construction
    // before the view model exists.
    return newInstance(getComicDetailUseCaseProvider.get(), getChaptersUseCaseProvider.get(), downloadRepositoryProvider.get(), downloadManagerProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Same as calling the constructor; this static form is the usual entry point for wiring code.
   */
  public static ComicDownloadViewModel_Factory create(
      javax.inject.Provider<GetComicDetailUseCase> getComicDetailUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ComicDownloadViewModel_Factory(getComicDetailUseCaseProvider, getChaptersUseCaseProvider, downloadRepositoryProvider, downloadManagerProvider, userPreferencesProvider);
  }

  /**
   * Parameter order matches the ComicDownloadViewModel constructor: detail use case, chapters use
   * case, download repository, download manager, preferences. Reordering either side breaks the
   * call.
   */
  public static ComicDownloadViewModel newInstance(
      GetComicDetailUseCase getComicDetailUseCase, GetChaptersUseCase getChaptersUseCase,
      DownloadRepository downloadRepository, DownloadManager downloadManager,
      UserPreferences userPreferences) {
    return new ComicDownloadViewModel(getComicDetailUseCase, getChaptersUseCase, downloadRepository, downloadManager, userPreferences);
  }
}
