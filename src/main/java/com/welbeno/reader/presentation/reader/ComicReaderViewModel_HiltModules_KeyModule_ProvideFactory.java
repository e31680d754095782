/*
 * Supplies the key-set boolean from ComicReaderViewModel_HiltModules.KeyModule; get boxes the
 * value from provide, and create returns one shared instance held in InstanceHolder.
 */
package com.welbeno.reader.presentation.reader;

import dagger.internal.Provider;

public final class ComicReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComicReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComicReaderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on first access to InstanceHolder, so create never allocates.
   */
  public static final class InstanceHolder {
    private static final ComicReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComicReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
