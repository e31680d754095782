/*
 * Builds WorkDetailViewModel objects for Dagger from a works repository provider and a
 * SavedStateHandle provider. Both providers are stored by the constructor or by create(). get()
 * reads each provider when called, then passes the pair to newInstance, which calls the view model
 * constructor.
 */
package com.welbeno.reader.presentation.works;

import androidx.lifecycle.SavedStateHandle;

import com.welbeno.reader.domain.repository.WorksRepository;

import dagger.internal.Provider;

public final class WorkDetailViewModel_Factory implements Provider {
  private final javax.inject.Provider<WorksRepository> worksRepositoryProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public WorkDetailViewModel_Factory(javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.worksRepositoryProvider = worksRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WorkDetailViewModel get() {
    // Repository comes first and saved state handle second, matching the WorkDetailViewModel
    // constructor; each call creates a separate view model.
    return newInstance(worksRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static WorkDetailViewModel_Factory create(
      javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WorkDetailViewModel_Factory(worksRepositoryProvider, savedStateHandleProvider);
  }

  public static WorkDetailViewModel newInstance(WorksRepository worksRepository,
      SavedStateHandle savedStateHandle) {
    return new WorkDetailViewModel(worksRepository, savedStateHandle);
  }
}
