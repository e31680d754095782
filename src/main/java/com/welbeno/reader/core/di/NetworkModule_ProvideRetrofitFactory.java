/*
 * Creates the Retrofit that the API service factories in this package consume, combining an
 * OkHttpClient, a Gson and a DomainManager in NetworkModule.INSTANCE.provideRetrofit. Those input
 * types match what NetworkModule_ProvideOkHttpClientFactory and NetworkModule_ProvideGsonFactory
 * return, though create() accepts any providers of them.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.network.DomainManager;
import com.google.gson.Gson;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<DomainManager> domainManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<DomainManager> domainManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.domainManagerProvider = domainManagerProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried on each call in argument order, client first, then Gson,
    // then DomainManager; a failure stops the ones after it.
    return provideRetrofit(okHttpClientProvider.get(), gsonProvider.get(), domainManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DomainManager> domainManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, domainManagerProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson,
      DomainManager domainManager) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson, domainManager);
    // A null Retrofit fails here with NullPointerException rather than later inside a service
    // factory.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
