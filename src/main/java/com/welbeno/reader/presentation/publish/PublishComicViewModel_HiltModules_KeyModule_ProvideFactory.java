/*
 * Exposes KeyModule's constant key-set entry as a Provider, shared through one lazily created
 * instance.
 */
package com.welbeno.reader.presentation.publish;

import dagger.internal.Provider;

public final class PublishComicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublishComicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create() call, and JVM class initialisation runs
    // once, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishComicViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PublishComicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishComicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
