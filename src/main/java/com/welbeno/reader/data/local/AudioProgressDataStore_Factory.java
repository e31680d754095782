/*
 * Creates AudioProgressDataStore objects from a Context provider. get() resolves the Context and
 * delegates to newInstance, so each call yields a separate store unless the caller keeps the
 * result.
 */
package com.welbeno.reader.data.local;

import android.content.Context;

import dagger.internal.Provider;

public final class AudioProgressDataStore_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AudioProgressDataStore_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioProgressDataStore get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores only the provider; no Context is read until get() runs.
   */
  public static AudioProgressDataStore_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AudioProgressDataStore_Factory(contextProvider);
  }

  public static AudioProgressDataStore newInstance(Context context) {
    return new AudioProgressDataStore(context);
  }
}
