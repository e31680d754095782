/*
 * Registers TopicViewModel with Hilt's view model map. KeyModule, in the activity-retained
 * component, adds the class key. BindsModule, in the view model component, binds the instance as a
 * ViewModel under that key.
 */
package com.welbeno.reader.presentation.community;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TopicViewModel.class
)
public final class TopicViewModel_HiltModules {
  private TopicViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true marks membership in the key set.
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(TopicViewModel vm);
  }
}
