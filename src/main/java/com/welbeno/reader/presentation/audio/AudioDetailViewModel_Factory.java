/*
 * Creates AudioDetailViewModel objects for Dagger from three providers held in final fields. The
 * constructor and create only store the providers. Each get() reads the audio repository, the
 * favorites repository and the user preferences in argument order and hands them to newInstance,
 * which calls the view model constructor. A new view model results from every get(), and whether
 * its dependencies are shared depends on how the supplied providers were set up.
 */
package com.welbeno.reader.presentation.audio;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.AudioRepository;
import com.welbeno.reader.domain.repository.FavoriteRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioDetailViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  private final javax.inject.Provider<FavoriteRepository> favoriteRepoProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public AudioDetailViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AudioDetailViewModel get() {
    // Java evaluates these arguments left to right, so if the audio repository provider throws,
    // the other two providers are never asked.
    return newInstance(repoProvider.get(), favoriteRepoProvider.get(), userPreferencesProvider.get());
  }

  public static AudioDetailViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider,
      javax.inject.Provider<FavoriteRepository> favoriteRepoProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new AudioDetailViewModel_Factory(repoProvider, favoriteRepoProvider, userPreferencesProvider);
  }

  // Tests or other factories can call this with ready values instead of providers.
  public static AudioDetailViewModel newInstance(AudioRepository repo,
      FavoriteRepository favoriteRepo, UserPreferences userPreferences) {
    return new AudioDetailViewModel(repo, favoriteRepo, userPreferences);
  }
}
