/*
 * Supplies an AudioApiService: get obtains Retrofit from its provider, and the static
 * provideAudioApiService asks NetworkModule for the service, rejecting null.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.AudioApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAudioApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAudioApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AudioApiService get() {
    // The Retrofit provider is asked on each call and no service is stored in this class, so
    // whether callers share one instance depends on the module or an outer scope.
    return provideAudioApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAudioApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAudioApiServiceFactory(retrofitProvider);
  }

  public static AudioApiService provideAudioApiService(Retrofit retrofit) {
    AudioApiService service = NetworkModule.INSTANCE.provideAudioApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
