/*
 * Registers TaskViewModel with the view-model map. BindsModule, in the ViewModelComponent, binds
 * the class as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds the key-set entry
 * that lets the factory accept the type.
 */
package com.welbeno.reader.presentation.operational;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TaskViewModel.class
)
public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  /**
   * Abstract binding; TaskViewModel_Factory supplies the instance.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TaskViewModel vm);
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
