/*
 * Supplies GetReadingProgressUseCase objects to Dagger, each wired to the ReaderRepository
 * obtained from the provider the factory was built with.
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
public final class GetReadingProgressUseCase_Factory implements Provider {
  private final javax.inject.Provider<ReaderRepository> repoProvider;

  public GetReadingProgressUseCase_Factory(javax.inject.Provider<ReaderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetReadingProgressUseCase get() {
    // A new use case is constructed on every call rather than cached; any scoping must come from
    // the provider or the component, not from this factory.
    return newInstance(repoProvider.get());
  }

  public static GetReadingProgressUseCase_Factory create(javax.inject.Provider<ReaderRepository> repoProvider) {
    return new GetReadingProgressUseCase_Factory(repoProvider);
  }

  public static GetReadingProgressUseCase newInstance(ReaderRepository repo) {
    return new GetReadingProgressUseCase(repo);
  }
}
