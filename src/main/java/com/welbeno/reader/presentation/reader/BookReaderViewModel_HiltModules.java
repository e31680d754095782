/*
 * Registers BookReaderViewModel with Hilt through two nested modules. KeyModule, installed in
 * ActivityRetainedComponent, adds the class to the view model key set with a constant true value.
 * BindsModule, installed in ViewModelComponent, maps the concrete class to ViewModel for the view
 * model map.
 */
package com.welbeno.reader.presentation.reader;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BookReaderViewModel.class
)
public final class BookReaderViewModel_HiltModules {
  private BookReaderViewModel_HiltModules() {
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
    public abstract ViewModel binds(BookReaderViewModel vm);
  }
}
