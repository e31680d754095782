/*
 * Creates SyncReadingProgressUseCase objects for Dagger, resolving their ReaderRepository through
 * a provider at each request.
 */
package com.welbeno.reader.domain.usecase.reading;

import com.welbeno.reader.domain.repository.ReaderRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SyncReadingProgressUseCase_Factory implements Provider {
  private final javax.inject.Provider<ReaderRepository> repoProvider;

  // The provider is stored without a null check; a null one only surfaces as a
  // NullPointerException when get first dereferences it.
  public SyncReadingProgressUseCase_Factory(javax.inject.Provider<ReaderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SyncReadingProgressUseCase get() {
    return newInstance(repoProvider.get());
  }

  // Each call returns a distinct factory around the given provider; nothing is shared between
  // factories.
  public static SyncReadingProgressUseCase_Factory create(javax.inject.Provider<ReaderRepository> repoProvider) {
    return new SyncReadingProgressUseCase_Factory(repoProvider);
  }

  public static SyncReadingProgressUseCase newInstance(ReaderRepository repo) {
    return new SyncReadingProgressUseCase(repo);
  }
}
