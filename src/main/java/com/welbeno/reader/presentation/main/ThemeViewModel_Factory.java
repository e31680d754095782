/*
 * Builds ThemeViewModel from a UserPreferences provider. get() asks the provider for a value on
 * every call and passes it to newInstance, while the static create and newInstance let callers
 * build the factory or the view model directly.
 */
package com.welbeno.reader.presentation.main;

import com.welbeno.reader.core.network.UserPreferences;

import dagger.internal.Provider;

public final class ThemeViewModel_Factory implements Provider {
  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ThemeViewModel_Factory(javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ThemeViewModel get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static ThemeViewModel_Factory create(javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ThemeViewModel_Factory(userPreferencesProvider);
  }

  public static ThemeViewModel newInstance(UserPreferences userPreferences) {
    return new ThemeViewModel(userPreferences);
  }
}
