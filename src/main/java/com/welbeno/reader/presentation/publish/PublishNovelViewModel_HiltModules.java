/*
 * Registers PublishNovelViewModel with Hilt. KeyModule contributes a constant true entry to the
 * view model key set in ActivityRetainedComponent. BindsModule binds the class as ViewModel in
 * ViewModelComponent, so each instance lives for one view model scope.
 */
package com.welbeno.reader.presentation.publish;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PublishNovelViewModel.class
)
public final class PublishNovelViewModel_HiltModules {
  private PublishNovelViewModel_HiltModules() {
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

    /**
     * There is no body, because the binding only maps the concrete class to ViewModel.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(PublishNovelViewModel vm);
  }
}
