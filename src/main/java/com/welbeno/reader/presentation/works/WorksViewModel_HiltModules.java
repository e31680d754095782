/*
 * Lets Hilt build WorksViewModel. BindsModule, in ViewModelComponent, binds the instance into the
 * ViewModel map under its class key. KeyModule, in ActivityRetainedComponent, adds that key to the
 * set of view models Hilt can create.
 */
package com.welbeno.reader.presentation.works;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorksViewModel.class
)
public final class WorksViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules.
   */
  private WorksViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(WorksViewModel vm);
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
