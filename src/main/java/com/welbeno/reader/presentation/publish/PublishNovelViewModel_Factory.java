/*
 * Builds PublishNovelViewModel instances for dependency injection from a book API service provider
 * and a UserPreferences provider. get() asks each provider once per call and passes the results to
 * newInstance. Every call therefore yields a new view model, while the dependencies' own bindings
 * decide whether they are shared.
 */
package com.welbeno.reader.presentation.publish;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.remote.api.BookApiService;

import dagger.internal.Provider;

public final class PublishNovelViewModel_Factory implements Provider {
  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public PublishNovelViewModel_Factory(javax.inject.Provider<BookApiService> bookApiServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.bookApiServiceProvider = bookApiServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PublishNovelViewModel get() {
    return newInstance(bookApiServiceProvider.get(), userPreferencesProvider.get());
  }

  public static PublishNovelViewModel_Factory create(
      javax.inject.Provider<BookApiService> bookApiServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new PublishNovelViewModel_Factory(bookApiServiceProvider, userPreferencesProvider);
  }

  /**
   * Passes ready instances straight to the constructor without going through providers; the two
   * parameter types differ, so swapped arguments fail to compile.
   */
  public static PublishNovelViewModel newInstance(BookApiService bookApiService,
      UserPreferences userPreferences) {
    return new PublishNovelViewModel(bookApiService, userPreferences);
  }
}
