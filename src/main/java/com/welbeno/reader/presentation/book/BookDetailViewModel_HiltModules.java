/*
 * Registers BookDetailViewModel with Hilt's view model support in two halves. KeyModule, installed
 * in the activity-retained component, adds the class key to the key set, and BindsModule,
 * installed in the view model component, exposes the injected instance as a ViewModel.
 */
package com.welbeno.reader.presentation.book;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BookDetailViewModel.class
)
public final class BookDetailViewModel_HiltModules {
  private BookDetailViewModel_HiltModules() {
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
     * Declared abstract with no body: Hilt builds the binding from this signature, mapping the
     * injected BookDetailViewModel to the ViewModel type.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(BookDetailViewModel viewModel);
  }
}
