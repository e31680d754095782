/*
 * Provides WorkDetailViewModel's key-set value. get() and provide() both forward to
 * KeyModule.provide(), which returns true. create() returns a single shared factory held in
 * InstanceHolder, built when that class is first touched.
 */
package com.welbeno.reader.presentation.works;

import dagger.internal.Provider;

public final class WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
