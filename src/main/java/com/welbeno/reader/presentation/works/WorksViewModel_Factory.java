/*
 * Creates WorksViewModel instances for Dagger from providers of a works repository and user
 * preferences. The constructor or create() stores the providers. Each get() resolves both at call
 * time and hands them to newInstance, which is the only code here that calls the view model
 * constructor.
 */
package com.welbeno.reader.presentation.works;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.WorksRepository;

import dagger.internal.Provider;

public final class WorksViewModel_Factory implements Provider {
  private final javax.inject.Provider<WorksRepository> worksRepositoryProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public WorksViewModel_Factory(javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.worksRepositoryProvider = worksRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public WorksViewModel get() {
    // The order must follow the WorksViewModel constructor: repository first, then preferences.
    return newInstance(worksRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static WorksViewModel_Factory create(
      javax.inject.Provider<WorksRepository> worksRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new WorksViewModel_Factory(worksRepositoryProvider, userPreferencesProvider);
  }

  public static WorksViewModel newInstance(WorksRepository worksRepository,
      UserPreferences userPreferences) {
    return new WorksViewModel(worksRepository, userPreferences);
  }
}
