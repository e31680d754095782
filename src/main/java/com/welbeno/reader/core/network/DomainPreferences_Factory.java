/*
 * Turns a Context provider into DomainPreferences objects. Each get() fetches the Context and
 * builds a fresh DomainPreferences through newInstance, and nothing beyond the provider is stored.
 */
package com.welbeno.reader.core.network;

import android.content.Context;

import dagger.internal.Provider;

public final class DomainPreferences_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public DomainPreferences_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static DomainPreferences_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new DomainPreferences_Factory(contextProvider);
  }

  public static DomainPreferences newInstance(Context context) {
    return new DomainPreferences(context);
  }
}
