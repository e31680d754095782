/*
 * Builds GetRankingsUseCase objects, which need two services, a ComicApiService and a
 * BookApiService. The factory holds one provider for each, and get() resolves both before passing
 * them to newInstance in the constructor's order.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.data.remote.api.BookApiService;
import com.welbeno.reader.data.remote.api.ComicApiService;

import dagger.internal.Provider;

public final class GetRankingsUseCase_Factory implements Provider<GetRankingsUseCase> {
  private final javax.inject.Provider<ComicApiService> comicApiServiceProvider;

  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  public GetRankingsUseCase_Factory(javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    this.comicApiServiceProvider = comicApiServiceProvider;
    this.bookApiServiceProvider = bookApiServiceProvider;
  }

  @Override
  public GetRankingsUseCase get() {
    // Java evaluates arguments left to right, so the comic service is requested before the book
    // service; a failure in the first stops the second from being requested at all.
    return newInstance(comicApiServiceProvider.get(), bookApiServiceProvider.get());
  }

  public static GetRankingsUseCase_Factory create(
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    return new GetRankingsUseCase_Factory(comicApiServiceProvider, bookApiServiceProvider);
  }

  public static GetRankingsUseCase newInstance(ComicApiService comicApiService,
      BookApiService bookApiService) {
    return new GetRankingsUseCase(comicApiService, bookApiService);
  }
}
