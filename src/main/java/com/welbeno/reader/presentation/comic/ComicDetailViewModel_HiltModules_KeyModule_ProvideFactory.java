/*
 * Exposes KeyModule.provide() as a provider of the constant true, through one shared factory
 * instance. create() returns InstanceHolder.INSTANCE. The JVM initializes InstanceHolder once, on
 * first access, so every call to create() gets the same object.
 */
package com.welbeno.reader.presentation.comic;

import dagger.internal.Provider;

public final class ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComicDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
