/*
 * Builds AdManager objects for Dagger from three providers that it holds without calling. The
 * constructor and create only store them, and each get() asks for an ad repository, user
 * preferences and a context, in that order, then passes them to newInstance. The unchecked and
 * rawtypes warnings are silenced because the class implements the raw dagger.internal.Provider
 * type.
 */
package com.welbeno.reader.presentation.ad;

import android.content.Context;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.AdRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdManager_Factory implements Provider {
  private final javax.inject.Provider<AdRepository> adRepositoryProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public AdManager_Factory(javax.inject.Provider<AdRepository> adRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    // There is no null check, so a null provider fails with a NullPointerException only once get()
    // uses it.
    this.adRepositoryProvider = adRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdManager get() {
    return newInstance(adRepositoryProvider.get(), userPreferencesProvider.get(), contextProvider.get());
  }

  public static AdManager_Factory create(javax.inject.Provider<AdRepository> adRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AdManager_Factory(adRepositoryProvider, userPreferencesProvider, contextProvider);
  }

  // This is a direct path for callers that already hold all three values and want to skip the
  // providers.
  public static AdManager newInstance(AdRepository adRepository, UserPreferences userPreferences,
      Context context) {
    return new AdManager(adRepository, userPreferences, context);
  }
}
