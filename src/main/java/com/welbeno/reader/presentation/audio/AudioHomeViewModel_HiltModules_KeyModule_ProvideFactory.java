/*
 * Wraps AudioHomeViewModel_HiltModules.KeyModule.provide() as a Dagger provider. create always
 * returns the same stateless instance, and get() returns the boxed boolean from provide.
 */
package com.welbeno.reader.presentation.audio;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM runs this holder's static initializer once, when create first reads INSTANCE, and
  // reuses that object afterwards.
  public static final class InstanceHolder {
    private static final AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
