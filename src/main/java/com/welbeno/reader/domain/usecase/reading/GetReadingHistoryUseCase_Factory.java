/*
 * Builds GetReadingHistoryUseCase objects for Dagger by pulling a ReaderRepository from an
 * injected provider and passing it to the use case's constructor.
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
public final class GetReadingHistoryUseCase_Factory implements Provider {
  // Held for the factory's lifetime and queried again on every get call, so each use case receives
  // whatever repository this provider hands out at that moment.
  private final javax.inject.Provider<ReaderRepository> repoProvider;

  public GetReadingHistoryUseCase_Factory(javax.inject.Provider<ReaderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetReadingHistoryUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetReadingHistoryUseCase_Factory create(javax.inject.Provider<ReaderRepository> repoProvider) {
    return new GetReadingHistoryUseCase_Factory(repoProvider);
  }

  public static GetReadingHistoryUseCase newInstance(ReaderRepository repo) {
    return new GetReadingHistoryUseCase(repo);
  }
}
