/*
 * Produces AudioSpeakerListViewModel instances for Dagger. The constructor and create only keep an
 * audio repository provider, and each get() draws a repository from it and hands it to
 * newInstance, so each call creates a new view model.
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
public final class AudioSpeakerListViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public AudioSpeakerListViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AudioSpeakerListViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Only the provider is wrapped, and the repository is requested later, inside get().
  public static AudioSpeakerListViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider) {
    return new AudioSpeakerListViewModel_Factory(repoProvider);
  }

  // This builds the view model directly from a repository the caller already has.
  public static AudioSpeakerListViewModel newInstance(AudioRepository repo) {
    return new AudioSpeakerListViewModel(repo);
  }
}
