/*
 * Serves KeyModule.provide() for AudioSpeakerDetailViewModel as a Dagger provider. create hands
 * back one shared stateless instance, and get() boxes the boolean that provide obtains from the
 * module.
 */
package com.welbeno.reader.presentation.audio;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioSpeakerDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on the first create() call, so every caller receives the
  // same INSTANCE without extra synchronization.
  public static final class InstanceHolder {
    private static final AudioSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioSpeakerDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
