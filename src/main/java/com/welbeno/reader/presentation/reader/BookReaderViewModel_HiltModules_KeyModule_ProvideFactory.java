/*
 * Turns KeyModule's constant into a Provider of Boolean; create() always returns the same
 * instance.
 */
package com.welbeno.reader.presentation.reader;

import dagger.internal.Provider;

public final class BookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, yielding Boolean.TRUE each time.
    return provide();
  }

  public static BookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookReaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call.
     */
    private static final BookReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookReaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
