/*
 * Supplies BookHomeViewModel's KeyModule marker through one shared factory; get() boxes the
 * boolean that provide() forwards from KeyModule.
 */
package com.welbeno.reader.presentation.book;

import dagger.internal.Provider;

public final class BookHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the holder's first use by create(), and class initialization guarantees
   * this happens once, even across threads.
   */
  public static final class InstanceHolder {
    private static final BookHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
