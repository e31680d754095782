/*
 * Supplies WorksRepositoryImpl instances that draw on both the comic and the book API services.
 * get() resolves each from its provider and passes them through newInstance to the constructor.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.BookApiService;
import com.welbeno.reader.data.remote.api.ComicApiService;

import dagger.internal.Provider;

@SuppressWarnings({
        "rawtypes",
        "deprecation",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class WorksRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<ComicApiService> comicApiServiceProvider;

  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  // Only stores the two providers; neither service is resolved until get() is called, and no null
  // check is made here.
  public WorksRepositoryImpl_Factory(javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    this.comicApiServiceProvider = comicApiServiceProvider;
    this.bookApiServiceProvider = bookApiServiceProvider;
  }

  @Override
  public WorksRepositoryImpl get() {
    // The comic service is resolved first and the book service second, matching the parameter
    // order of newInstance and the repository constructor.
    return newInstance(comicApiServiceProvider.get(), bookApiServiceProvider.get());
  }

  public static WorksRepositoryImpl_Factory create(
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    return new WorksRepositoryImpl_Factory(comicApiServiceProvider, bookApiServiceProvider);
  }

  public static WorksRepositoryImpl newInstance(ComicApiService comicApiService,
      BookApiService bookApiService) {
    return new WorksRepositoryImpl(comicApiService, bookApiService);
  }
}
