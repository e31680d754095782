/*
 * Wraps KeyModule.provide() as a Provider, with one shared instance handed out by create().
 */
package com.welbeno.reader.presentation.publish;

import dagger.internal.Provider;

public final class PublishNovelViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublishNovelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishNovelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class defers construction until create() first touches it; class initialisation
     * runs once, so every create() returns this same object.
     */
    private static final PublishNovelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishNovelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
