/*
 * Builds BookDownloadViewModel instances for Dagger. The constructor, or the static create, stores
 * one javax.inject.Provider per dependency. Each get call then pulls a value from every provider
 * and passes them to newInstance, which calls the view model constructor. Nothing is cached here,
 * so whether the dependencies are shared or new on each call depends on how their providers are
 * scoped. The static newInstance also lets a caller build the view model from dependencies it has
 * already resolved.
 */
package com.welbeno.reader.presentation.download;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.BookRepository;
import com.welbeno.reader.domain.repository.DownloadRepository;
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase;

import dagger.internal.Provider;

public final class BookDownloadViewModel_Factory implements Provider<BookDownloadViewModel> {
  private final javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider;

  private final javax.inject.Provider<BookRepository> bookRepositoryProvider;

  private final javax.inject.Provider<DownloadRepository> downloadRepositoryProvider;

  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public BookDownloadViewModel_Factory(javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<BookRepository> bookRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.getBookChaptersUseCaseProvider = getBookChaptersUseCaseProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BookDownloadViewModel get() {
    // Every call resolves all five providers in field order and returns a new view model, so two
    // calls never return the same instance.
    return newInstance(getBookChaptersUseCaseProvider.get(), bookRepositoryProvider.get(), downloadRepositoryProvider.get(), downloadManagerProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Equivalent to the public constructor; only the static entry point differs.
   */
  public static BookDownloadViewModel_Factory create(
      javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<BookRepository> bookRepositoryProvider,
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new BookDownloadViewModel_Factory(getBookChaptersUseCaseProvider, bookRepositoryProvider, downloadRepositoryProvider, downloadManagerProvider, userPreferencesProvider);
  }

  /**
   * Argument order must match the BookDownloadViewModel constructor: chapters use case, book
   * repository, download repository, download manager, then preferences.
   */
  public static BookDownloadViewModel newInstance(GetBookChaptersUseCase getBookChaptersUseCase,
      BookRepository bookRepository, DownloadRepository downloadRepository,
      DownloadManager downloadManager, UserPreferences userPreferences) {
    return new BookDownloadViewModel(getBookChaptersUseCase, bookRepository, downloadRepository, downloadManager, userPreferences);
  }
}
