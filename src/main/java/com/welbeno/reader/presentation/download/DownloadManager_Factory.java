/*
 * Builds DownloadManager for Dagger from three providers: the download repository, WorkManager and
 * an Android Context. get resolves all three on each call and passes them to newInstance, which
 * runs the DownloadManager constructor. If DownloadManager is meant to be shared, the scoping must
 * come from the component holding this factory, since the factory itself returns a new object on
 * every get.
 */
package com.welbeno.reader.presentation.download;

import android.content.Context;

import androidx.work.WorkManager;

import com.welbeno.reader.domain.repository.DownloadRepository;

import dagger.internal.Provider;

public final class DownloadManager_Factory implements Provider<DownloadManager> {
  private final javax.inject.Provider<DownloadRepository> downloadRepositoryProvider;

  private final javax.inject.Provider<WorkManager> workManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public DownloadManager_Factory(javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<Context> contextProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Resolves the providers in field order: repository, WorkManager, then Context.
    return newInstance(downloadRepositoryProvider.get(), workManagerProvider.get(), contextProvider.get());
  }

  public static DownloadManager_Factory create(
      javax.inject.Provider<DownloadRepository> downloadRepositoryProvider,
      javax.inject.Provider<WorkManager> workManagerProvider, javax.inject.Provider<Context> contextProvider) {
    return new DownloadManager_Factory(downloadRepositoryProvider, workManagerProvider, contextProvider);
  }

  /**
   * Argument order must match the DownloadManager constructor.
   */
  public static DownloadManager newInstance(DownloadRepository downloadRepository,
      WorkManager workManager, Context context) {
    return new DownloadManager(downloadRepository, workManager, context);
  }
}
