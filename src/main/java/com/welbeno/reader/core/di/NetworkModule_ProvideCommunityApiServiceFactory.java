/*
 * Supplies a CommunityApiService by taking Retrofit from the injected provider and handing it to
 * NetworkModule.provideCommunityApiService.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.CommunityApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommunityApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommunityApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApiService get() {
    // The Retrofit lookup and module call repeat on each get, because nothing but the provider is
    // held here.
    return provideCommunityApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCommunityApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommunityApiServiceFactory(retrofitProvider);
  }

  public static CommunityApiService provideCommunityApiService(Retrofit retrofit) {
    CommunityApiService service = NetworkModule.INSTANCE.provideCommunityApiService(retrofit);
    // Both get and the static method either return a service or throw a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
