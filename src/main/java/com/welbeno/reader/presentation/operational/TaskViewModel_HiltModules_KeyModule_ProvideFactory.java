/*
 * Turns TaskViewModel_HiltModules.KeyModule.provide() into a provider. get() boxes the constant
 * result. create() always returns the one instance stored in InstanceHolder.
 */
package com.welbeno.reader.presentation.operational;

import dagger.internal.Provider;

public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first runs.
   */
  public static final class InstanceHolder {
    private static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
