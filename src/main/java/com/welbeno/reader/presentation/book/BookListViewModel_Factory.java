/*
 * Builds the book package's BookListViewModel from three use-case providers for listing, searching
 * and categories. The providers are stored at construction and resolved only inside get(), which
 * passes their results to newInstance(). Every get() call creates a separate view model.
 */
package com.welbeno.reader.presentation.book;

import com.welbeno.reader.domain.usecase.book.GetBookCategoriesUseCase;
import com.welbeno.reader.domain.usecase.book.GetBooksUseCase;
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase;

import dagger.internal.Provider;

/**
 * Shares its simple name with the factory in the booklist package, so code using both must refer
 * to one of them by its full package name.
 */
public final class BookListViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetBooksUseCase> getBooksUseCaseProvider;

  private final javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider;

  private final javax.inject.Provider<GetBookCategoriesUseCase> getBookCategoriesUseCaseProvider;

  public BookListViewModel_Factory(javax.inject.Provider<GetBooksUseCase> getBooksUseCaseProvider,
      javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider,
      javax.inject.Provider<GetBookCategoriesUseCase> getBookCategoriesUseCaseProvider) {
    this.getBooksUseCaseProvider = getBooksUseCaseProvider;
    this.searchBooksUseCaseProvider = searchBooksUseCaseProvider;
    this.getBookCategoriesUseCaseProvider = getBookCategoriesUseCaseProvider;
  }

  @Override
  public BookListViewModel get() {
    // Provider order must follow the view model constructor: books, then search, then categories.
    return newInstance(getBooksUseCaseProvider.get(), searchBooksUseCaseProvider.get(), getBookCategoriesUseCaseProvider.get());
  }

  public static BookListViewModel_Factory create(
      javax.inject.Provider<GetBooksUseCase> getBooksUseCaseProvider,
      javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider,
      javax.inject.Provider<GetBookCategoriesUseCase> getBookCategoriesUseCaseProvider) {
    return new BookListViewModel_Factory(getBooksUseCaseProvider, searchBooksUseCaseProvider, getBookCategoriesUseCaseProvider);
  }

  /**
   * Direct construction from resolved use cases; get() uses it, and it needs no providers at all.
   */
  public static BookListViewModel newInstance(GetBooksUseCase getBooksUseCase,
      SearchBooksUseCase searchBooksUseCase, GetBookCategoriesUseCase getBookCategoriesUseCase) {
    return new BookListViewModel(getBooksUseCase, searchBooksUseCase, getBookCategoriesUseCase);
  }
}
