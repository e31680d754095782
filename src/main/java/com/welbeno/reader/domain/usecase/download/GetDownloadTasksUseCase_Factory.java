/*
 * Yields GetDownloadTasksUseCase objects, each constructed with a DownloadRepository drawn from
 * the stored provider at get() time or passed directly to newInstance.
 */
package com.welbeno.reader.domain.usecase.download;

import com.welbeno.reader.domain.repository.DownloadRepository;

import dagger.internal.Provider;

public final class GetDownloadTasksUseCase_Factory implements Provider<GetDownloadTasksUseCase> {
  private final javax.inject.Provider<DownloadRepository> repoProvider;

  public GetDownloadTasksUseCase_Factory(javax.inject.Provider<DownloadRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDownloadTasksUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it neither checks nor resolves the provider, so any
   * problem with it shows up only in get().
   */
  public static GetDownloadTasksUseCase_Factory create(javax.inject.Provider<DownloadRepository> repoProvider) {
    return new GetDownloadTasksUseCase_Factory(repoProvider);
  }

  public static GetDownloadTasksUseCase newInstance(DownloadRepository repo) {
    return new GetDownloadTasksUseCase(repo);
  }
}
