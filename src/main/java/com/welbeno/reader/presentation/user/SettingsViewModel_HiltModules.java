/*
 * Registers SettingsViewModel with Hilt through two nested modules: one binds the instance, the
 * other publishes its key.
 */
package com.welbeno.reader.presentation.user;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; within each ViewModelComponent, Hilt maps the
     * SettingsViewModel it builds to the ViewModel type, keyed by this class.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only the map value; what matters is that SettingsViewModel's key is
     * present in the set.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
