/*
 * Wraps ReadingHistoryViewModel_HiltModules.KeyModule.provide() as a provider. get() boxes the
 * constant into a Boolean. create() returns the single instance kept in InstanceHolder rather than
 * allocating a new factory per call.
 */
package com.welbeno.reader.presentation.operational;

import dagger.internal.Provider;

public final class ReadingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ReadingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
