/*
 * Registers PublishComicViewModel with Hilt in two parts. KeyModule adds it to the view model key
 * set in the activity-retained component. BindsModule binds the concrete class as a ViewModel
 * inside ViewModelComponent, so each instance lives for one view model scope.
 */
package com.welbeno.reader.presentation.publish;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PublishComicViewModel.class
)
public final class PublishComicViewModel_HiltModules {
  /**
   * Private constructors keep this holder and its modules from being instantiated.
   */
  private PublishComicViewModel_HiltModules() {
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
    public abstract ViewModel binds(PublishComicViewModel vm);
  }
}
