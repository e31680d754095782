/*
 * Exposes UserCenterViewModel's key-set entry as a provider. get() and the static provide() both
 * defer to KeyModule.provide(), which returns true. create() hands back one shared instance held
 * by the nested InstanceHolder class, which is initialized on first access.
 */
package com.welbeno.reader.presentation.user;

import dagger.internal.Provider;

public final class UserCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final UserCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
