/*
 * Builds ReadingHistoryViewModel from two providers, GetReadingHistoryUseCase and
 * ReadingApiService. The factory stores only the providers. Each get() resolves both again and
 * passes them to newInstance, so how long each dependency lives is decided by its provider's
 * binding, not here.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.data.remote.api.ReadingApiService;
import com.welbeno.reader.domain.usecase.reading.GetReadingHistoryUseCase;

import dagger.internal.Provider;

public final class ReadingHistoryViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetReadingHistoryUseCase> getReadingHistoryUseCaseProvider;

  private final javax.inject.Provider<ReadingApiService> readingApiServiceProvider;

  public ReadingHistoryViewModel_Factory(
      javax.inject.Provider<GetReadingHistoryUseCase> getReadingHistoryUseCaseProvider,
      javax.inject.Provider<ReadingApiService> readingApiServiceProvider) {
    this.getReadingHistoryUseCaseProvider = getReadingHistoryUseCaseProvider;
    this.readingApiServiceProvider = readingApiServiceProvider;
  }

  @Override
  public ReadingHistoryViewModel get() {
    // The use case is resolved before the API service, matching the constructor's parameter order.
    // Each call produces a new view model.
    return newInstance(getReadingHistoryUseCaseProvider.get(), readingApiServiceProvider.get());
  }

  public static ReadingHistoryViewModel_Factory create(
      javax.inject.Provider<GetReadingHistoryUseCase> getReadingHistoryUseCaseProvider,
      javax.inject.Provider<ReadingApiService> readingApiServiceProvider) {
    return new ReadingHistoryViewModel_Factory(getReadingHistoryUseCaseProvider, readingApiServiceProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies, bypassing the providers.
   */
  public static ReadingHistoryViewModel newInstance(
      GetReadingHistoryUseCase getReadingHistoryUseCase, ReadingApiService readingApiService) {
    return new ReadingHistoryViewModel(getReadingHistoryUseCase, readingApiService);
  }
}
