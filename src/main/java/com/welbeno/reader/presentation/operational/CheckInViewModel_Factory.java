/*
 * Builds CheckInViewModel from three providers: CheckInUseCase, GetTasksUseCase and
 * UserPreferences. The factory stores only the providers and keeps no view model. Every get()
 * resolves all three again, so whether the view model receives shared or new dependencies depends
 * on how those providers are bound.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.usecase.operational.CheckInUseCase;
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase;

import dagger.internal.Provider;

public final class CheckInViewModel_Factory implements Provider {
  private final javax.inject.Provider<CheckInUseCase> checkInUseCaseProvider;

  private final javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public CheckInViewModel_Factory(javax.inject.Provider<CheckInUseCase> checkInUseCaseProvider,
      javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.checkInUseCaseProvider = checkInUseCaseProvider;
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CheckInViewModel get() {
    // Arguments are pulled in constructor order (check-in use case, tasks use case, preferences).
    // Swapping providers here would not compile only if their types differed, so the order must
    // match newInstance.
    return newInstance(checkInUseCaseProvider.get(), getTasksUseCaseProvider.get(), userPreferencesProvider.get());
  }

  public static CheckInViewModel_Factory create(javax.inject.Provider<CheckInUseCase> checkInUseCaseProvider,
      javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new CheckInViewModel_Factory(checkInUseCaseProvider, getTasksUseCaseProvider, userPreferencesProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static CheckInViewModel newInstance(CheckInUseCase checkInUseCase,
      GetTasksUseCase getTasksUseCase, UserPreferences userPreferences) {
    return new CheckInViewModel(checkInUseCase, getTasksUseCase, userPreferences);
  }
}
