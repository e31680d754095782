/*
 * Puts EditChapterViewModel into Hilt's view model registry through two modules. BindsModule binds
 * the instance into the ViewModel map within ViewModelComponent. KeyModule declares its key within
 * ActivityRetainedComponent.
 */
package com.welbeno.reader.presentation.works;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditChapterViewModel.class
)
public final class EditChapterViewModel_HiltModules {
  private EditChapterViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No implementation is needed; the abstract method only declares that an EditChapterViewModel
     * serves as a map entry of type ViewModel.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(EditChapterViewModel vm);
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
