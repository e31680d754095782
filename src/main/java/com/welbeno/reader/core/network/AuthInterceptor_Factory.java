/*
 * Builds AuthInterceptor objects from two injected providers. get() pulls a Context and a
 * UserPreferences and hands them to the static newInstance, which calls the constructor. No
 * instance is cached here, so each get() call yields a fresh interceptor, and create() only wraps
 * the providers.
 */
package com.welbeno.reader.core.network;

import android.content.Context;

import dagger.internal.Provider;

public final class AuthInterceptor_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public AuthInterceptor_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Both providers are queried again on every call, Context first, so any reuse of those values
    // depends on how the providers are scoped.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static AuthInterceptor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new AuthInterceptor_Factory(contextProvider, userPreferencesProvider);
  }

  public static AuthInterceptor newInstance(Context context, UserPreferences userPreferences) {
    return new AuthInterceptor(context, userPreferences);
  }
}
