/*
 * Yields a FavoriteApiService by asking the Retrofit provider for an instance and passing it to
 * NetworkModule.INSTANCE.provideFavoriteApiService, with a null check before returning. create()
 * wires the factory to a provider, and the static method offers the same result to callers holding
 * a Retrofit.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.FavoriteApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFavoriteApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFavoriteApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteApiService get() {
    return provideFavoriteApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFavoriteApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFavoriteApiServiceFactory(retrofitProvider);
  }

  public static FavoriteApiService provideFavoriteApiService(Retrofit retrofit) {
    FavoriteApiService service = NetworkModule.INSTANCE.provideFavoriteApiService(retrofit);
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
