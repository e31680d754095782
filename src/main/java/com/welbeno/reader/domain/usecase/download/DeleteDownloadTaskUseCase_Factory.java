/*
 * Creates DeleteDownloadTaskUseCase objects: the factory keeps a DownloadRepository provider, and
 * get() resolves it on every call before delegating to newInstance.
 */
package com.welbeno.reader.domain.usecase.download;

import com.welbeno.reader.domain.repository.DownloadRepository;

import dagger.internal.Provider;

public final class DeleteDownloadTaskUseCase_Factory implements Provider<DeleteDownloadTaskUseCase> {
  private final javax.inject.Provider<DownloadRepository> repoProvider;

  public DeleteDownloadTaskUseCase_Factory(javax.inject.Provider<DownloadRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteDownloadTaskUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static DeleteDownloadTaskUseCase_Factory create(javax.inject.Provider<DownloadRepository> repoProvider) {
    return new DeleteDownloadTaskUseCase_Factory(repoProvider);
  }

  /**
   * Usable without the factory when a DownloadRepository is already at hand; it only forwards the
   * argument to the constructor.
   */
  public static DeleteDownloadTaskUseCase newInstance(DownloadRepository repo) {
    return new DeleteDownloadTaskUseCase(repo);
  }
}
