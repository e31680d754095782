/*
 * Wraps the EditChapterViewModel key-set entry in a provider. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide() and so is always true. create() returns the
 * single instance that InstanceHolder builds on first use.
 */
package com.welbeno.reader.presentation.works;

import dagger.internal.Provider;

public final class EditChapterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditChapterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditChapterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final EditChapterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditChapterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
