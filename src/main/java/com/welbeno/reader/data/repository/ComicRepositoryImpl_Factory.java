/*
 * Supplies ComicRepositoryImpl instances. The ComicApiService provider is kept in a final field
 * and read in get(), whose result goes through newInstance to the constructor, so the factory
 * itself holds no repository state.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.ComicApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ComicRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<ComicApiService> apiProvider;

  public ComicRepositoryImpl_Factory(javax.inject.Provider<ComicApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ComicRepositoryImpl get() {
    // A fresh repository is constructed on every call; any sharing of the service depends on what
    // the provider returns.
    return newInstance(apiProvider.get());
  }

  public static ComicRepositoryImpl_Factory create(javax.inject.Provider<ComicApiService> apiProvider) {
    return new ComicRepositoryImpl_Factory(apiProvider);
  }

  public static ComicRepositoryImpl newInstance(ComicApiService api) {
    return new ComicRepositoryImpl(api);
  }
}
