/*
 * Builds a new UserPreferences from a provided Context on each get(). Construction goes through
 * the static newInstance, so a caller that already holds a Context can skip the provider.
 */
package com.welbeno.reader.core.network;

import android.content.Context;

import dagger.internal.Provider;

public final class UserPreferences_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public UserPreferences_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // The Context is fetched again on each call rather than kept from construction.
    return newInstance(contextProvider.get());
  }

  public static UserPreferences_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }

  public static UserPreferences newInstance(Context context) {
    return new UserPreferences(context);
  }
}
