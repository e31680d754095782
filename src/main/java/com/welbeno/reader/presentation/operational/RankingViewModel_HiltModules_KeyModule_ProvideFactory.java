/*
 * Exposes RankingViewModel_HiltModules.KeyModule.provide() as a provider. get() returns that
 * constant boxed as a Boolean. create() always hands back the one instance held in InstanceHolder,
 * which the JVM initializes on first access.
 */
package com.welbeno.reader.presentation.operational;

import dagger.internal.Provider;

public final class RankingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class defers creating the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final RankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
