/*
 * Builds BookDetailViewModel instances for the dependency graph from six use-case providers. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() asks each provider in turn and hands the results to newInstance(), which calls the view
 * model constructor. Each get() therefore produces a new view model, while whether the use cases
 * are shared between calls depends on how their providers are scoped.
 */
package com.welbeno.reader.presentation.book;

import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookDetailUseCase;
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase;

import dagger.internal.Provider;

/**
 * Implements the raw dagger.internal.Provider type, so get() narrows its return type to
 * BookDetailViewModel through a covariant override.
 */
public final class BookDetailViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider;

  private final javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider;

  private final javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider;

  private final javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider;

  private final javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider;

  private final javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  /**
   * Stores the six providers without checks; a null provider goes unnoticed here and only throws
   * NullPointerException when get() calls it.
   */
  public BookDetailViewModel_Factory(javax.inject.Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider,
      javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider,
      javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider) {
    this.getBookDetailUseCaseProvider = getBookDetailUseCaseProvider;
    this.getBookChaptersUseCaseProvider = getBookChaptersUseCaseProvider;
    this.getReadingProgressUseCaseProvider = getReadingProgressUseCaseProvider;
    this.favoriteBookUseCaseProvider = favoriteBookUseCaseProvider;
    this.unfavoriteUseCaseProvider = unfavoriteUseCaseProvider;
    this.isFavoriteUseCaseProvider = isFavoriteUseCaseProvider;
  }

  /**
   * Queries the providers left to right, in the order of the view model's constructor parameters;
   * if any provider throws, no view model is created and the exception reaches the caller.
   */
  @Override
  public BookDetailViewModel get() {
    return newInstance(getBookDetailUseCaseProvider.get(), getBookChaptersUseCaseProvider.get(), getReadingProgressUseCaseProvider.get(), favoriteBookUseCaseProvider.get(), unfavoriteUseCaseProvider.get(), isFavoriteUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static BookDetailViewModel_Factory create(
      javax.inject.Provider<GetBookDetailUseCase> getBookDetailUseCaseProvider,
      javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider,
      javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider) {
    return new BookDetailViewModel_Factory(getBookDetailUseCaseProvider, getBookChaptersUseCaseProvider, getReadingProgressUseCaseProvider, favoriteBookUseCaseProvider, unfavoriteUseCaseProvider, isFavoriteUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved use cases, bypassing the providers; get()
   * funnels through here so construction lives in one place.
   */
  public static BookDetailViewModel newInstance(GetBookDetailUseCase getBookDetailUseCase,
      GetBookChaptersUseCase getBookChaptersUseCase,
      GetReadingProgressUseCase getReadingProgressUseCase,
      FavoriteBookUseCase favoriteBookUseCase, UnfavoriteUseCase unfavoriteUseCase,
      IsFavoriteUseCase isFavoriteUseCase) {
    return new BookDetailViewModel(getBookDetailUseCase, getBookChaptersUseCase, getReadingProgressUseCase, favoriteBookUseCase, unfavoriteUseCase, isFavoriteUseCase);
  }
}
