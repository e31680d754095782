/*
 * Supplies a DanmuApiService by pulling a Retrofit from the injected provider and handing it to
 * NetworkModule.INSTANCE.provideDanmuApiService, then rejecting a null result. get() drives the
 * instance path, while the static provideDanmuApiService lets a caller that already holds a
 * Retrofit skip the provider entirely.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.DanmuApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDanmuApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDanmuApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DanmuApiService get() {
    // The Retrofit is resolved again on every get(), so any reuse of it depends on how that
    // provider is scoped.
    return provideDanmuApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDanmuApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDanmuApiServiceFactory(retrofitProvider);
  }

  public static DanmuApiService provideDanmuApiService(Retrofit retrofit) {
    DanmuApiService service = NetworkModule.INSTANCE.provideDanmuApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
