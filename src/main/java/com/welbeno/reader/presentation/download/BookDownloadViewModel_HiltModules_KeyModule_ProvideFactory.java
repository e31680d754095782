/*
 * Exposes KeyModule.provide as a Dagger provider. Both get and the static provide delegate to it,
 * so both return true. create always returns the one instance held in InstanceHolder.
 */
package com.welbeno.reader.presentation.download;

import dagger.internal.Provider;

public final class BookDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first create call, so INSTANCE is built once and
   * only when first needed.
   */
  public static final class InstanceHolder {
    private static final BookDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
