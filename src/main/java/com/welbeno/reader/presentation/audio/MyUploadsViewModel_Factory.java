/*
 * Builds MyUploadsViewModel for Dagger from one audio repository provider. The constructor and
 * create store only the provider, and each get() asks it for a repository and passes that to
 * newInstance, so every call yields a new view model.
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
public final class MyUploadsViewModel_Factory implements Provider {
  private final javax.inject.Provider<AudioRepository> repoProvider;

  public MyUploadsViewModel_Factory(javax.inject.Provider<AudioRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MyUploadsViewModel get() {
    return newInstance(repoProvider.get());
  }

  // Creating the factory does not request a repository, which happens only in get().
  public static MyUploadsViewModel_Factory create(javax.inject.Provider<AudioRepository> repoProvider) {
    return new MyUploadsViewModel_Factory(repoProvider);
  }

  // This lets a caller with a repository in hand build the view model without any provider.
  public static MyUploadsViewModel newInstance(AudioRepository repo) {
    return new MyUploadsViewModel(repo);
  }
}
