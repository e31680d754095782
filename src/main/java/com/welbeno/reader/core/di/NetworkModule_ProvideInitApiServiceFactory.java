/*
 * Produces an InitApiService from a Retrofit obtained through the injected provider, delegating
 * construction to NetworkModule.INSTANCE.provideInitApiService and failing fast on null. The
 * instance get() and the static provideInitApiService share one code path, the latter usable
 * without a provider.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.InitApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInitApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInitApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InitApiService get() {
    return provideInitApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideInitApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInitApiServiceFactory(retrofitProvider);
  }

  public static InitApiService provideInitApiService(Retrofit retrofit) {
    InitApiService service = NetworkModule.INSTANCE.provideInitApiService(retrofit);
    // A null service from the module ends here with a NullPointerException instead of surfacing at
    // a later call site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
