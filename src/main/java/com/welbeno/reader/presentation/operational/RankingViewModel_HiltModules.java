/*
 * Registers RankingViewModel with the view-model map. BindsModule, in the ViewModelComponent,
 * binds the class as a ViewModel. KeyModule, in the ActivityRetainedComponent, adds its key-set
 * entry.
 */
package com.welbeno.reader.presentation.operational;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RankingViewModel.class
)
public final class RankingViewModel_HiltModules {
  private RankingViewModel_HiltModules() {
  }

  /**
   * Abstract binding whose instance comes from RankingViewModel_Factory.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(RankingViewModel vm);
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
