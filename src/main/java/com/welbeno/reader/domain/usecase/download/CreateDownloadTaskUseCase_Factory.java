/*
 * Builds CreateDownloadTaskUseCase objects around a DownloadRepository taken from a provider held
 * since construction; get() fetches it and passes it to newInstance, the one place the constructor
 * is called.
 */
package com.welbeno.reader.domain.usecase.download;

import com.welbeno.reader.domain.repository.DownloadRepository;

import dagger.internal.Provider;

public final class CreateDownloadTaskUseCase_Factory implements Provider<CreateDownloadTaskUseCase> {
  private final javax.inject.Provider<DownloadRepository> repoProvider;

  public CreateDownloadTaskUseCase_Factory(javax.inject.Provider<DownloadRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateDownloadTaskUseCase get() {
    // Resolving here rather than in the constructor defers the repository lookup to each request.
    return newInstance(repoProvider.get());
  }

  public static CreateDownloadTaskUseCase_Factory create(javax.inject.Provider<DownloadRepository> repoProvider) {
    return new CreateDownloadTaskUseCase_Factory(repoProvider);
  }

  public static CreateDownloadTaskUseCase newInstance(DownloadRepository repo) {
    return new CreateDownloadTaskUseCase(repo);
  }
}
