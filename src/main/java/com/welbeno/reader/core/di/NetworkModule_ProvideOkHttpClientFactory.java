/*
 * Builds the main OkHttpClient by resolving an AuthInterceptor, a DomainSwitchInterceptor and an
 * HttpLoggingInterceptor from their providers and passing them to
 * NetworkModule.INSTANCE.provideOkHttpClient. Its OkHttpClient type is what
 * NetworkModule_ProvideRetrofitFactory consumes, and that Retrofit is in turn what each API
 * service factory in this package takes. Every get() resolves all three providers afresh, and a
 * null client is rejected before it is returned.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.network.AuthInterceptor;
import com.welbeno.reader.core.network.DomainSwitchInterceptor;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final javax.inject.Provider<AuthInterceptor> authInterceptorProvider;

  private final javax.inject.Provider<DomainSwitchInterceptor> domainSwitchInterceptorProvider;

  private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider,
      javax.inject.Provider<DomainSwitchInterceptor> domainSwitchInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.domainSwitchInterceptorProvider = domainSwitchInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the auth, domain switch and logging providers are
    // queried in that order; an exception from one stops the later ones from being resolved.
    return provideOkHttpClient(authInterceptorProvider.get(), domainSwitchInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider,
      javax.inject.Provider<DomainSwitchInterceptor> domainSwitchInterceptorProvider,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(authInterceptorProvider, domainSwitchInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor,
      DomainSwitchInterceptor domainSwitchInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, domainSwitchInterceptor, loggingInterceptor);
    // Throws NullPointerException rather than letting a null client reach the Retrofit factory.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
