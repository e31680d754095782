/*
 * Provides the Boolean key-set entry for PublishPostViewModel by delegating to
 * KeyModule.provide(). The factory has no state, so create() always returns one shared instance
 * held in InstanceHolder.
 */
package com.welbeno.reader.presentation.community;

import dagger.internal.Provider;

public final class PublishPostViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublishPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublishPostViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates INSTANCE only when it is first accessed, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final PublishPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishPostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
