/*
 * Creates AudioPlayerViewModel for Dagger from one stored audio repository provider. Each get()
 * asks the provider for a repository and calls newInstance with it, so every call returns a new
 * view model.
 */
package com.welbeno.reader.presentation.audio;

import com.welbeno.reader.domain.repository.AudioRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AudioPlayerViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public AudioPlayerViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    return newInstance(repoProvider.get());
  }

  // This wraps the provider without calling it, which defers repository creation to get().
  public static AudioPlayerViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider) {
    return new AudioPlayerViewModel_Factory(repoProvider);
  }

  // Callers holding a repository can build the view model here without a provider.
  public static AudioPlayerViewModel newInstance(AudioRepository repo) {
    return new AudioPlayerViewModel(repo);
  }
}
