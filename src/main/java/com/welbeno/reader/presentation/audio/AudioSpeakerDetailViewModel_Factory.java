/*
 * Builds AudioSpeakerDetailViewModel objects for Dagger from a stored audio repository provider.
 * Construction and create only keep the provider. Every get() requests a repository and passes it
 * to newInstance, producing a separate view model per call.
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
public final class AudioSpeakerDetailViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public AudioSpeakerDetailViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AudioSpeakerDetailViewModel get() {
    return newInstance(repoProvider.get());
  }

  // No repository is fetched here, so a misconfigured provider surfaces only when get() runs.
  public static AudioSpeakerDetailViewModel_Factory create(
      javax.inject.Provider<AudioRepository> repoProvider) {
    return new AudioSpeakerDetailViewModel_Factory(repoProvider);
  }

  // This path takes a ready repository and skips the provider entirely.
  public static AudioSpeakerDetailViewModel newInstance(AudioRepository repo) {
    return new AudioSpeakerDetailViewModel(repo);
  }
}
