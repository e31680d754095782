/*
 * Registers ComicDetailViewModel in Hilt's ViewModel map through two nested modules that must stay
 * paired. KeyModule, installed in the activity-retained component, adds the class to the key set.
 * BindsModule, installed in the ViewModel component, binds the concrete class as a ViewModel.
 */
package com.welbeno.reader.presentation.comic;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ComicDetailViewModel.class
)
public final class ComicDetailViewModel_HiltModules {
  /**
   * Private, so the holder class cannot be instantiated.
   */
  private ComicDetailViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no meaning; the KeySet annotation is what marks the key.
     */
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
    public abstract ViewModel binds(ComicDetailViewModel vm);
  }
}
