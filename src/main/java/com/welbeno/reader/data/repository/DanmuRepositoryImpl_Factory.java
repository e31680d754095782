/*
 * Supplies DanmuRepositoryImpl instances. get() pulls a DanmuApiService from the stored provider
 * and passes it through newInstance to the constructor, building a new repository on each call.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.DanmuApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DanmuRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<DanmuApiService> apiProvider;

  public DanmuRepositoryImpl_Factory(javax.inject.Provider<DanmuApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DanmuRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DanmuRepositoryImpl_Factory create(javax.inject.Provider<DanmuApiService> apiProvider) {
    return new DanmuRepositoryImpl_Factory(apiProvider);
  }

  // Usable without a factory when the service is already in hand. get() delegates here, so both
  // paths construct the repository identically.
  public static DanmuRepositoryImpl newInstance(DanmuApiService api) {
    return new DanmuRepositoryImpl(api);
  }
}
