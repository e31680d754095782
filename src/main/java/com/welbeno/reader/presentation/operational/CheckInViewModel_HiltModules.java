/*
 * Registers CheckInViewModel with the view-model map. BindsModule, in the ViewModelComponent, maps
 * the class to ViewModel. KeyModule, in the ActivityRetainedComponent, supplies the key-set entry
 * that lets the factory recognise the type.
 */
package com.welbeno.reader.presentation.operational;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CheckInViewModel.class
)
public final class CheckInViewModel_HiltModules {
  private CheckInViewModel_HiltModules() {
  }

  /**
   * Abstract binding: no body is needed because the component supplies the instance from
   * CheckInViewModel_Factory.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(CheckInViewModel vm);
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
