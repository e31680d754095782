/*
 * Supplies a new AnalyticsManager on each get(), built with the Context read from its Provider at
 * that moment; create wraps a Provider, and newInstance builds directly from a Context.
 */
package com.welbeno.reader.core.analytics;

import android.content.Context;

import dagger.internal.Provider;

public final class AnalyticsManager_Factory implements Provider<AnalyticsManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public AnalyticsManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsManager_Factory(contextProvider);
  }

  public static AnalyticsManager newInstance(Context context) {
    return new AnalyticsManager(context);
  }
}
