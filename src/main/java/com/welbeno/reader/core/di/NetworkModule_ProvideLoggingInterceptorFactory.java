/*
 * Offers the HttpLoggingInterceptor from NetworkModule.INSTANCE.provideLoggingInterceptor,
 * null-checked; its result is one of the three inputs NetworkModule_ProvideOkHttpClientFactory
 * resolves.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements Provider {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * Since the factory has no dependencies, a single lazily created instance serves every create()
   * call, built once on first access.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
