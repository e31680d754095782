/*
 * Builds BookmarkViewModel from a single BookApiService provider. get resolves the provider on
 * every call and passes the service to newInstance, which calls the constructor. create is a
 * static alias for the constructor.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.data.remote.api.BookApiService;

import dagger.internal.Provider;

public final class BookmarkViewModel_Factory implements Provider {
  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  public BookmarkViewModel_Factory(javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    this.bookApiServiceProvider = bookApiServiceProvider;
  }

  @Override
  public BookmarkViewModel get() {
    return newInstance(bookApiServiceProvider.get());
  }

  public static BookmarkViewModel_Factory create(
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    return new BookmarkViewModel_Factory(bookApiServiceProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static BookmarkViewModel newInstance(BookApiService bookApiService) {
    return new BookmarkViewModel(bookApiService);
  }
}
