/*
 * Produces EditChapterViewModel instances for Dagger from providers of a works repository, the
 * comic API service, a Context and a SavedStateHandle. The constructor and create() just record
 * the providers. get() resolves each one at call time and passes the results to newInstance, which
 * runs the view model constructor. Because the SavedStateHandle provider is resolved on each call,
 * each view model receives the handle its provider returns at that moment, not one fixed when the
 * factory was built.
 */
package com.welbeno.reader.presentation.works;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.welbeno.reader.data.remote.api.ComicApiService;
import com.welbeno.reader.domain.repository.WorksRepository;

import dagger.internal.Provider;

public final class EditChapterViewModel_Factory implements Provider {
  private final javax.inject.Provider<WorksRepository> worksRepositoryProvider;

  private final javax.inject.Provider<ComicApiService> comicApiServiceProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public EditChapterViewModel_Factory(javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.worksRepositoryProvider = worksRepositoryProvider;
    this.comicApiServiceProvider = comicApiServiceProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditChapterViewModel get() {
    // Values are fetched in the constructor's parameter order: repository, comic service, context,
    // then saved state handle.
    return newInstance(worksRepositoryProvider.get(), comicApiServiceProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static EditChapterViewModel_Factory create(
      javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditChapterViewModel_Factory(worksRepositoryProvider, comicApiServiceProvider, contextProvider, savedStateHandleProvider);
  }

  public static EditChapterViewModel newInstance(WorksRepository worksRepository,
      ComicApiService comicApiService, Context context, SavedStateHandle savedStateHandle) {
    return new EditChapterViewModel(worksRepository, comicApiService, context, savedStateHandle);
  }
}
