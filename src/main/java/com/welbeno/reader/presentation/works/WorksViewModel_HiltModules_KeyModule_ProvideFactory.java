/*
 * Provides WorksViewModel's key-set value. get() boxes the result of provide(), which forwards to
 * KeyModule.provide() and returns true. create() always returns the one instance held by
 * InstanceHolder.
 */
package com.welbeno.reader.presentation.works;

import dagger.internal.Provider;

public final class WorksViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WorksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
