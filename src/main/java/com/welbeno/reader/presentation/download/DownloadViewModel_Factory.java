/*
 * Builds DownloadViewModel for Dagger from two providers, the download-tasks use case and
 * DownloadManager. get resolves both and passes them to newInstance, which calls the view model
 * constructor. A new view model is created on every get. The manager it receives is shared only if
 * the manager's provider is scoped.
 */
package com.welbeno.reader.presentation.download;

import com.welbeno.reader.domain.usecase.download.GetDownloadTasksUseCase;

import dagger.internal.Provider;

public final class DownloadViewModel_Factory implements Provider<DownloadViewModel> {
  private final javax.inject.Provider<GetDownloadTasksUseCase> getDownloadTasksUseCaseProvider;

  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  public DownloadViewModel_Factory(
      javax.inject.Provider<GetDownloadTasksUseCase> getDownloadTasksUseCaseProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider) {
    this.getDownloadTasksUseCaseProvider = getDownloadTasksUseCaseProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Both providers are resolved anew on every call; nothing is cached.
    return newInstance(getDownloadTasksUseCaseProvider.get(), downloadManagerProvider.get());
  }

  public static DownloadViewModel_Factory create(
      javax.inject.Provider<GetDownloadTasksUseCase> getDownloadTasksUseCaseProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadViewModel_Factory(getDownloadTasksUseCaseProvider, downloadManagerProvider);
  }

  /**
   * Parameter order follows the DownloadViewModel constructor: use case first, then manager.
   */
  public static DownloadViewModel newInstance(GetDownloadTasksUseCase getDownloadTasksUseCase,
      DownloadManager downloadManager) {
    return new DownloadViewModel(getDownloadTasksUseCase, downloadManager);
  }
}
