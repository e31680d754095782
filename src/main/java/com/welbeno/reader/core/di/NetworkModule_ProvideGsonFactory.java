/*
 * Exposes the Gson built by NetworkModule.INSTANCE.provideGson, null-checked, through a factory
 * that needs no inputs and so is shared.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class NetworkModule_ProvideGsonFactory implements Provider {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * The holder delays building the shared factory until create() first touches it, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
