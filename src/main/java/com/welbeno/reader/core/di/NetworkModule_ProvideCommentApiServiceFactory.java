/*
 * Supplies a CommentApiService: get obtains Retrofit from its provider, and the static
 * provideCommentApiService asks NetworkModule for the service.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.data.remote.api.CommentApiService;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCommentApiServiceFactory implements Provider {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCommentApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentApiService get() {
    return provideCommentApiService(retrofitProvider.get());
  }

  /**
   * Builds the factory around the provider without calling it, so no Retrofit is requested until
   * get runs.
   */
  public static NetworkModule_ProvideCommentApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCommentApiServiceFactory(retrofitProvider);
  }

  public static CommentApiService provideCommentApiService(Retrofit retrofit) {
    CommentApiService service = NetworkModule.INSTANCE.provideCommentApiService(retrofit);
    // A null service is rejected here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
