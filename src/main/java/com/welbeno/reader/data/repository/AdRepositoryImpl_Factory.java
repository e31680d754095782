/*
 * Builds an AdRepositoryImpl from an AdApiService supplied by an injected provider. The provider
 * is stored at construction and only queried when get() runs, so the service is looked up per
 * request rather than when the factory is made.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.remote.api.AdApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<AdApiService> apiProvider;

  public AdRepositoryImpl_Factory(javax.inject.Provider<AdApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AdRepositoryImpl_Factory create(javax.inject.Provider<AdApiService> apiProvider) {
    return new AdRepositoryImpl_Factory(apiProvider);
  }

  public static AdRepositoryImpl newInstance(AdApiService api) {
    return new AdRepositoryImpl(api);
  }
}
