/*
 * Returns a ReadingApiService made by NetworkModule.INSTANCE.provideReadingApiService from a
 * Retrofit the injected provider supplies, with the result checked for null. Callers may go
 * through get() on an instance from create(), or call the static provideReadingApiService directly
 * with their own Retrofit.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.ReadingApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReadingApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReadingApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadingApiService get() {
    return provideReadingApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReadingApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReadingApiServiceFactory(retrofitProvider);
  }

  public static ReadingApiService provideReadingApiService(Retrofit retrofit) {
    ReadingApiService service = NetworkModule.INSTANCE.provideReadingApiService(retrofit);
    // A null from the module raises NullPointerException here, so the returned service is never
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
