/*
 * Registers ReadingHistoryViewModel with the view-model map. BindsModule, in the
 * ViewModelComponent, binds the concrete class as a ViewModel. KeyModule, in the
 * ActivityRetainedComponent, contributes the key-set entry that marks the type as injectable.
 */
package com.welbeno.reader.presentation.operational;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReadingHistoryViewModel.class
)
public final class ReadingHistoryViewModel_HiltModules {
  private ReadingHistoryViewModel_HiltModules() {
  }

  /**
   * Abstract binding; the instance is supplied through ReadingHistoryViewModel_Factory.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(ReadingHistoryViewModel vm);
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
