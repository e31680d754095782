/*
 * Supplies a ComicApiService by passing a Retrofit from the injected provider to
 * NetworkModule.provideComicApiService and checking the result.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.ComicApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideComicApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideComicApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComicApiService get() {
    // Every call asks the Retrofit provider again and calls the module again; this class stores
    // only the provider.
    return provideComicApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideComicApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideComicApiServiceFactory(retrofitProvider);
  }

  public static ComicApiService provideComicApiService(Retrofit retrofit) {
    ComicApiService service = NetworkModule.INSTANCE.provideComicApiService(retrofit);
    // Null from the module fails with a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
