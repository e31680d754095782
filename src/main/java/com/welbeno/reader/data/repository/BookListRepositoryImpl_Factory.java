/*
 * Supplies BookListRepositoryImpl instances. get() asks the stored provider for a
 * BookListApiService and hands it to newInstance, which calls the constructor, so every get() call
 * yields a new repository object.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.BookListApiService;

import dagger.internal.Provider;

@SuppressWarnings({
        "rawtypes",
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BookListRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<BookListApiService> apiProvider;

  public BookListRepositoryImpl_Factory(javax.inject.Provider<BookListApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookListRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static BookListRepositoryImpl_Factory create(javax.inject.Provider<BookListApiService> apiProvider) {
    return new BookListRepositoryImpl_Factory(apiProvider);
  }

  // Static, so a caller that already holds the service can build the repository without a factory.
  public static BookListRepositoryImpl newInstance(BookListApiService api) {
    return new BookListRepositoryImpl(api);
  }
}
