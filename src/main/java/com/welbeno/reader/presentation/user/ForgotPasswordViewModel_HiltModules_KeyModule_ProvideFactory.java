/*
 * Supplies the key-set boolean from ForgotPasswordViewModel_HiltModules.KeyModule; get boxes the
 * value from provide, and create returns one shared instance held in InstanceHolder.
 */
package com.welbeno.reader.presentation.user;

import dagger.internal.Provider;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgotPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on first access to InstanceHolder, so create never allocates.
   */
  public static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
