/*
 * Builds BookHomeViewModel from a single GetBookHomeUseCase provider, which is stored at
 * construction and only queried when get() runs, so each get() yields a new view model.
 */
package com.welbeno.reader.presentation.book;

import com.welbeno.reader.domain.usecase.book.GetBookHomeUseCase;

import dagger.internal.Provider;

public final class BookHomeViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetBookHomeUseCase> getBookHomeUseCaseProvider;

  public BookHomeViewModel_Factory(
      javax.inject.Provider<GetBookHomeUseCase> getBookHomeUseCaseProvider) {
    this.getBookHomeUseCaseProvider = getBookHomeUseCaseProvider;
  }

  @Override
  public BookHomeViewModel get() {
    return newInstance(getBookHomeUseCaseProvider.get());
  }

  public static BookHomeViewModel_Factory create(
      javax.inject.Provider<GetBookHomeUseCase> getBookHomeUseCaseProvider) {
    return new BookHomeViewModel_Factory(getBookHomeUseCaseProvider);
  }

  /**
   * Creates the view model from an already-resolved use case without going through the provider;
   * get() delegates here.
   */
  public static BookHomeViewModel newInstance(GetBookHomeUseCase getBookHomeUseCase) {
    return new BookHomeViewModel(getBookHomeUseCase);
  }
}
