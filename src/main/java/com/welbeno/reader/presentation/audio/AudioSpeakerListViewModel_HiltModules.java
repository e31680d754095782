/*
 * Connects AudioSpeakerListViewModel to Hilt's view model lookup. KeyModule, in the
 * activity-retained component, records the class among the keys of Hilt-created view models.
 * BindsModule, in the view model component, maps the injected instance to ViewModel for that key,
 * and Hilt needs both modules to construct the view model.
 */
package com.welbeno.reader.presentation.audio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AudioSpeakerListViewModel.class
)
public final class AudioSpeakerListViewModel_HiltModules {
  /**
   * The private constructor ensures this module container is never instantiated.
   */
  private AudioSpeakerListViewModel_HiltModules() {
  }

  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Dagger supplies this abstract binding, so no code path calls it.
    @HiltViewModelMap
    public abstract ViewModel binds(AudioSpeakerListViewModel vm);
  }
}
