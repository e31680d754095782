/*
 * Registers WorkDetailViewModel with Hilt by pairing a binding module in ViewModelComponent with a
 * key module in ActivityRetainedComponent. BindsModule supplies the instance, and KeyModule lists
 * the class among those Hilt can create.
 */
package com.welbeno.reader.presentation.works;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WorkDetailViewModel.class
)
public final class WorkDetailViewModel_HiltModules {
  private WorkDetailViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(WorkDetailViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A fixed true value; membership in the key set is what counts.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
