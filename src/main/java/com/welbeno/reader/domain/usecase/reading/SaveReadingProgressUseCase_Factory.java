/*
 * Produces SaveReadingProgressUseCase objects for Dagger from a ReaderRepository provider, with a
 * static path for callers that already hold a repository.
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
public final class SaveReadingProgressUseCase_Factory implements Provider {
  private final javax.inject.Provider<ReaderRepository> repoProvider;

  public SaveReadingProgressUseCase_Factory(javax.inject.Provider<ReaderRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveReadingProgressUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SaveReadingProgressUseCase_Factory create(javax.inject.Provider<ReaderRepository> repoProvider) {
    return new SaveReadingProgressUseCase_Factory(repoProvider);
  }

  // Skips the provider entirely, so a caller holding a ReaderRepository gets the same construction
  // that get performs, without any provider lookup.
  public static SaveReadingProgressUseCase newInstance(ReaderRepository repo) {
    return new SaveReadingProgressUseCase(repo);
  }
}
