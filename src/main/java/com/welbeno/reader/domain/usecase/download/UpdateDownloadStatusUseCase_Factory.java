/*
 * Supplies UpdateDownloadStatusUseCase objects by pairing a stored DownloadRepository provider
 * with the use case constructor; create() builds the factory, get() resolves the repository and
 * newInstance performs construction.
 */
package com.welbeno.reader.domain.usecase.download;

import com.welbeno.reader.domain.repository.DownloadRepository;

import dagger.internal.Provider;

public final class UpdateDownloadStatusUseCase_Factory implements Provider<UpdateDownloadStatusUseCase> {
  private final javax.inject.Provider<DownloadRepository> repoProvider;

  public UpdateDownloadStatusUseCase_Factory(javax.inject.Provider<DownloadRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateDownloadStatusUseCase get() {
    // No caching here: two calls give two use case objects, possibly over one shared repository if
    // the provider returns the same one.
    return newInstance(repoProvider.get());
  }

  public static UpdateDownloadStatusUseCase_Factory create(
      javax.inject.Provider<DownloadRepository> repoProvider) {
    return new UpdateDownloadStatusUseCase_Factory(repoProvider);
  }

  public static UpdateDownloadStatusUseCase newInstance(DownloadRepository repo) {
    return new UpdateDownloadStatusUseCase(repo);
  }
}
