/*
 * Builds AudioPlayerTelemetry objects from an AnalyticsManager. get reads the manager from its
 * Provider and passes it to newInstance, which calls the constructor.
 */
package com.welbeno.reader.audio;

import com.welbeno.reader.core.analytics.AnalyticsManager;

import dagger.internal.Provider;

public final class AudioPlayerTelemetry_Factory implements Provider<AudioPlayerTelemetry> {
  private final javax.inject.Provider<AnalyticsManager> analyticsProvider;

  public AudioPlayerTelemetry_Factory(javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AudioPlayerTelemetry get() {
    // Every get() constructs a new AudioPlayerTelemetry; only the Provider decides whether the
    // AnalyticsManager is shared.
    return newInstance(analyticsProvider.get());
  }

  public static AudioPlayerTelemetry_Factory create(javax.inject.Provider<AnalyticsManager> analyticsProvider) {
    return new AudioPlayerTelemetry_Factory(analyticsProvider);
  }

  public static AudioPlayerTelemetry newInstance(AnalyticsManager analytics) {
    return new AudioPlayerTelemetry(analytics);
  }
}
