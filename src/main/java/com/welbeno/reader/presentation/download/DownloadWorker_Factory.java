/*
 * Creates DownloadWorker instances that mix runtime and injected arguments. Context and
 * WorkerParameters come in through get. The download, comic and book repositories, the
 * OkHttpClient and the DomainManager come from the stored providers, which are resolved on every
 * call. newInstance then runs the worker constructor with the runtime values first. This factory
 * does not implement Provider, because it cannot build a worker without the two runtime arguments.
 */
package com.welbeno.reader.presentation.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welbeno.reader.core.network.DomainManager;
import com.welbeno.reader.domain.repository.BookRepository;
import com.welbeno.reader.domain.repository.ComicRepository;
import com.welbeno.reader.domain.repository.DownloadRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DownloadWorker_Factory {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<ComicRepository> comicRepositoryProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DomainManager> domainManagerProvider;

  public DownloadWorker_Factory(Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<ComicRepository> comicRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<DomainManager> domainManagerProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.comicRepositoryProvider = comicRepositoryProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainManagerProvider = domainManagerProvider;
  }

  /**
   * Called by the assisted-factory implementation once per worker run. Each call resolves all five
   * providers and builds a new worker.
   */
  public DownloadWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, downloadRepositoryProvider.get(), comicRepositoryProvider.get(), bookRepositoryProvider.get(), okHttpClientProvider.get(), domainManagerProvider.get());
  }

  public static DownloadWorker_Factory create(Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<ComicRepository> comicRepositoryProvider,
      Provider<BookRepository> bookRepositoryProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<DomainManager> domainManagerProvider) {
    return new DownloadWorker_Factory(downloadRepositoryProvider, comicRepositoryProvider, bookRepositoryProvider, okHttpClientProvider, domainManagerProvider);
  }

  /**
   * Order is fixed by the DownloadWorker constructor: context, params, download repository, comic
   * repository, book repository, HTTP client, domain manager.
   */
  public static DownloadWorker newInstance(Context context, WorkerParameters params,
      DownloadRepository downloadRepository, ComicRepository comicRepository,
      BookRepository bookRepository, OkHttpClient okHttpClient, DomainManager domainManager) {
    return new DownloadWorker(context, params, downloadRepository, comicRepository, bookRepository, okHttpClient, domainManager);
  }
}
