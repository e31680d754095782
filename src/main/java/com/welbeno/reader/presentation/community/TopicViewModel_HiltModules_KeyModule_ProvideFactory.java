/*
 * Supplies the key-set Boolean for TopicViewModel by forwarding to KeyModule.provide(). Because
 * the factory holds no state, a single instance from InstanceHolder serves every create() call.
 */
package com.welbeno.reader.presentation.community;

import dagger.internal.Provider;

public final class TopicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded.
     */
    private static final TopicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
