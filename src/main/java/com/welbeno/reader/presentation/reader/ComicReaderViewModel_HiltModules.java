/*
 * Makes ComicReaderViewModel visible to Hilt's view model support. KeyModule, in
 * ActivityRetainedComponent, contributes the class to the key set with the constant true.
 * BindsModule, in ViewModelComponent, binds ComicReaderViewModel as ViewModel so the view model
 * map can supply it.
 */
package com.welbeno.reader.presentation.reader;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComicReaderViewModel.class
)
public final class ComicReaderViewModel_HiltModules {
  /**
   * The private constructor means the holder only groups modules.
   */
  private ComicReaderViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ComicReaderViewModel vm);
  }
}
