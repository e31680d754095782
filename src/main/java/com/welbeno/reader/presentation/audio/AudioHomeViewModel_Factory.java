/*
 * Builds AudioHomeViewModel for Dagger from a single audio repository provider. The constructor
 * and create only store that provider, and every get() asks it for a repository and passes the
 * result to newInstance, yielding a new view model per call.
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
public final class AudioHomeViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public AudioHomeViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AudioHomeViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Building the factory never touches the repository, which is first requested in get().
  public static AudioHomeViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider) {
    return new AudioHomeViewModel_Factory(repoProvider);
  }

  public static AudioHomeViewModel newInstance(AudioRepository repo) {
    return new AudioHomeViewModel(repo);
  }
}
