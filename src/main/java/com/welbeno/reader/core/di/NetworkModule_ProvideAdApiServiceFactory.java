/*
 * Supplies an AdApiService by taking a Retrofit instance from the injected provider and passing it
 * to NetworkModule.provideAdApiService. The other NetworkModule service factories here follow the
 * same single-Retrofit path.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.AdApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAdApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAdApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdApiService get() {
    return provideAdApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAdApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAdApiServiceFactory(retrofitProvider);
  }

  public static AdApiService provideAdApiService(Retrofit retrofit) {
    AdApiService service = NetworkModule.INSTANCE.provideAdApiService(retrofit);
    // A null service from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
