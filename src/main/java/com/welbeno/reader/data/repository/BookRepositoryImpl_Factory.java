/*
 * Supplies BookRepositoryImpl instances by resolving a BookApiService from the stored provider on
 * each get() call and passing it to the constructor through newInstance.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.BookApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BookRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<BookApiService> apiProvider;

  public BookRepositoryImpl_Factory(javax.inject.Provider<BookApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  // Equivalent to calling the constructor. The provider is stored unchecked, so a null one only
  // fails when get() dereferences it.
  public static BookRepositoryImpl_Factory create(javax.inject.Provider<BookApiService> apiProvider) {
    return new BookRepositoryImpl_Factory(apiProvider);
  }

  public static BookRepositoryImpl newInstance(BookApiService api) {
    return new BookRepositoryImpl(api);
  }
}
