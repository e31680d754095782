/*
 * Supplies UserRepositoryImpl instances from a remote user API, user preferences, a
 * FavoriteRepository and an Android Context. The favorite dependency is typed as
 * FavoriteRepository from the domain package rather than FavoriteRepositoryImpl, so whatever the
 * provider binds to that type is what the user repository receives. The providers are stored at
 * construction and resolved only in get().
 */
package com.welbeno.reader.data.repository;

import android.content.Context;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.remote.api.UserApiService;
import com.welbeno.reader.domain.repository.FavoriteRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UserRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<UserApiService> apiProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  private final javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public UserRepositoryImpl_Factory(javax.inject.Provider<UserApiService> apiProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolution runs left to right: API, preferences, favorite repository, then Context. The
    // results go straight to newInstance, which calls the constructor, producing a new repository
    // on each call.
    return newInstance(apiProvider.get(), userPreferencesProvider.get(), favoriteRepositoryProvider.get(), contextProvider.get());
  }

  public static UserRepositoryImpl_Factory create(javax.inject.Provider<UserApiService> apiProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new UserRepositoryImpl_Factory(apiProvider, userPreferencesProvider, favoriteRepositoryProvider, contextProvider);
  }

  // Static path for building the repository from already resolved objects; get() uses it as well,
  // so both routes construct identically.
  public static UserRepositoryImpl newInstance(UserApiService api, UserPreferences userPreferences,
      FavoriteRepository favoriteRepository, Context context) {
    return new UserRepositoryImpl(api, userPreferences, favoriteRepository, context);
  }
}
