/*
 * Registers ThemeViewModel for lookup by the injection-backed view-model factory. BindsModule,
 * installed in the ViewModelComponent, exposes the concrete class as a ViewModel map entry.
 * KeyModule, installed in the ActivityRetainedComponent, adds the matching key-set entry at
 * activity-retained scope.
 */
package com.welbeno.reader.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ThemeViewModel.class
)
public final class ThemeViewModel_HiltModules {
  private ThemeViewModel_HiltModules() {
  }

  /**
   * Abstract because the binding is declared, not implemented; the component supplies the
   * ThemeViewModel built through its factory.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ThemeViewModel vm);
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
}
