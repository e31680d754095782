/*
 * Builds GetUserBookListsUseCase objects for Dagger around a BookListRepository taken from a
 * provider: create wraps a provider in a factory, get performs the lookup and the construction,
 * and newInstance does only the construction.
 */
package com.welbeno.reader.domain.usecase.user;

import com.welbeno.reader.domain.repository.BookListRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetUserBookListsUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookListRepository> bookListRepositoryProvider;

  public GetUserBookListsUseCase_Factory(javax.inject.Provider<BookListRepository> bookListRepositoryProvider) {
    this.bookListRepositoryProvider = bookListRepositoryProvider;
  }

  @Override
  public GetUserBookListsUseCase get() {
    // Calls the provider once per get, so two calls yield two use cases that may or may not share
    // one repository, depending on what the provider's binding returns.
    return newInstance(bookListRepositoryProvider.get());
  }

  public static GetUserBookListsUseCase_Factory create(
      javax.inject.Provider<BookListRepository> bookListRepositoryProvider) {
    return new GetUserBookListsUseCase_Factory(bookListRepositoryProvider);
  }

  public static GetUserBookListsUseCase newInstance(BookListRepository bookListRepository) {
    return new GetUserBookListsUseCase(bookListRepository);
  }
}
