/*
 * Hands out the OkHttpClient from NetworkModule.INSTANCE.provideImageOkHttpClient, null-checked;
 * unlike provideOkHttpClient it receives no injected interceptors, so create() can return one
 * shared factory.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideImageOkHttpClientFactory implements Provider {
  @Override
  public OkHttpClient get() {
    return provideImageOkHttpClient();
  }

  public static NetworkModule_ProvideImageOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideImageOkHttpClient() {
    OkHttpClient client = NetworkModule.INSTANCE.provideImageOkHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  /**
   * Lazily holds that single factory, which the JVM initializes once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideImageOkHttpClientFactory INSTANCE = new NetworkModule_ProvideImageOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
