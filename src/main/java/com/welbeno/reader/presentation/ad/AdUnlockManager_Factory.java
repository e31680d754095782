/*
 * Supplies AdUnlockManager instances for Dagger by keeping a provider of Context and, on every
 * get(), asking it for a context and building a new manager through newInstance.
 */
package com.welbeno.reader.presentation.ad;

import android.content.Context;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdUnlockManager_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AdUnlockManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdUnlockManager get() {
    return newInstance(contextProvider.get());
  }

  // This only wraps the provider, so no context is fetched until get() runs.
  public static AdUnlockManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AdUnlockManager_Factory(contextProvider);
  }

  public static AdUnlockManager newInstance(Context context) {
    return new AdUnlockManager(context);
  }
}
