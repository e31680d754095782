/*
 * Supplies a BookApiService by passing Retrofit from the injected provider to
 * NetworkModule.provideBookApiService.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.BookApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBookApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBookApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookApiService get() {
    return provideBookApiService(retrofitProvider.get());
  }

  /**
   * create only wraps the provider; Retrofit is first requested when get is called, not when the
   * factory is built.
   */
  public static NetworkModule_ProvideBookApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBookApiServiceFactory(retrofitProvider);
  }

  public static BookApiService provideBookApiService(Retrofit retrofit) {
    BookApiService service = NetworkModule.INSTANCE.provideBookApiService(retrofit);
    // The null check turns a null module result into an immediate NullPointerException rather than
    // a later failure at first use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
