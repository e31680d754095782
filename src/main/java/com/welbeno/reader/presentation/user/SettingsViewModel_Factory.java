/*
 * Builds SettingsViewModel instances for Dagger. The constructor stores one javax.inject provider
 * per dependency. Each get() call asks every provider for a value and passes the four results to
 * newInstance, which calls the view model constructor. create() is the static entry point that
 * wraps four providers in a new factory. The providers are read only when get() runs, so each call
 * builds a new view model from whatever the providers return at that moment, not from values
 * captured when the factory was built.
 */
package com.welbeno.reader.presentation.user;

import android.content.Context;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.usecase.user.LogoutUseCase;
import com.welbeno.reader.presentation.operational.UpdateManager;

import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Provider {
  /**
   * Provider fields are kept instead of resolved values so that lookup waits until get() runs;
   * whether a dependency is shared or fresh is decided by each provider, not here.
   */
  private final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  private final javax.inject.Provider<UpdateManager> updateManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public SettingsViewModel_Factory(javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UpdateManager> updateManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Arguments are fetched in the same order as the SettingsViewModel constructor parameters:
    // logout use case, user preferences, update manager, then context.
    return newInstance(logoutUseCaseProvider.get(), userPreferencesProvider.get(), updateManagerProvider.get(), contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UpdateManager> updateManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(logoutUseCaseProvider, userPreferencesProvider, updateManagerProvider, contextProvider);
  }

  public static SettingsViewModel newInstance(LogoutUseCase logoutUseCase,
      UserPreferences userPreferences, UpdateManager updateManager, Context context) {
    // Static so that a caller already holding the four dependencies can build the view model
    // without any provider.
    return new SettingsViewModel(logoutUseCase, userPreferences, updateManager, context);
  }
}
