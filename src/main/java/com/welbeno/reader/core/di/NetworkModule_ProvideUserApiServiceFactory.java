/*
 * Delivers a UserApiService built by NetworkModule.INSTANCE.provideUserApiService from the
 * Retrofit the injected provider yields, refusing a null result. get() feeds the provider's
 * Retrofit into the static provideUserApiService, which callers holding a Retrofit can also use
 * directly.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.UserApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiServiceFactory(retrofitProvider);
  }

  public static UserApiService provideUserApiService(Retrofit retrofit) {
    UserApiService service = NetworkModule.INSTANCE.provideUserApiService(retrofit);
    // checkNotNullFromProvides throws NullPointerException on a null service, so injection fails
    // at this point.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
