/*
 * Supplies a BookListApiService: get takes a Retrofit from its provider, and the static
 * provideBookListApiService forwards it to NetworkModule.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.BookListApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideBookListApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBookListApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookListApiService get() {
    return provideBookListApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBookListApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBookListApiServiceFactory(retrofitProvider);
  }

  /**
   * Callers with a Retrofit at hand can call this static method directly; it applies the same
   * non-null check that get relies on, so neither path returns null.
   */
  public static BookListApiService provideBookListApiService(Retrofit retrofit) {
    BookListApiService service = NetworkModule.INSTANCE.provideBookListApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
