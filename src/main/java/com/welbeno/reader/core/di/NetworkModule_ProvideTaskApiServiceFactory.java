/*
 * Provides a TaskApiService by fetching a Retrofit from the provider given to create() and letting
 * NetworkModule.INSTANCE.provideTaskApiService build the service, which is then null-checked. The
 * static provideTaskApiService performs the same steps for a Retrofit passed in directly.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTaskApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTaskApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApiService get() {
    // Each call asks the provider again, so whether services share one Retrofit depends on that
    // provider's scope.
    return provideTaskApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTaskApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTaskApiServiceFactory(retrofitProvider);
  }

  public static TaskApiService provideTaskApiService(Retrofit retrofit) {
    TaskApiService service = NetworkModule.INSTANCE.provideTaskApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
