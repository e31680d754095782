/*
 * Produces AudioListViewModel instances for Dagger. It stores one audio repository provider, and
 * each get() fetches a repository from it and passes it to newInstance, so repeated calls yield
 * distinct view models.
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
public final class AudioListViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public AudioListViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AudioListViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Only the provider is captured here, and no repository is requested until get() is called.
  public static AudioListViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider) {
    return new AudioListViewModel_Factory(repoProvider);
  }

  // This builds the view model from a repository that is already in hand, bypassing the provider.
  public static AudioListViewModel newInstance(AudioRepository repo) {
    return new AudioListViewModel(repo);
  }
}
