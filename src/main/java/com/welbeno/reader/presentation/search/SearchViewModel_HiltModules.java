/*
 * Registers SearchViewModel with Hilt's view-model map through two nested modules. BindsModule, in
 * the ViewModelComponent, binds the concrete class as a ViewModel. KeyModule, in the
 * ActivityRetainedComponent, adds the class's key to the key set.
 */
package com.welbeno.reader.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding, with no body to maintain.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, which marks SearchViewModel's key as included.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
