/*
 * Supplies DownloadRepositoryImpl instances backed by a local DownloadDao alone. get() resolves
 * the DAO from its provider and hands it to newInstance, which invokes the constructor.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.local.dao.DownloadDao;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DownloadRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<DownloadDao> downloadDaoProvider;

  public DownloadRepositoryImpl_Factory(javax.inject.Provider<DownloadDao> downloadDaoProvider) {
    this.downloadDaoProvider = downloadDaoProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // The DAO is looked up per call rather than cached here, so each repository receives whatever
    // the provider returns at that moment.
    return newInstance(downloadDaoProvider.get());
  }

  public static DownloadRepositoryImpl_Factory create(javax.inject.Provider<DownloadDao> downloadDaoProvider) {
    return new DownloadRepositoryImpl_Factory(downloadDaoProvider);
  }

  public static DownloadRepositoryImpl newInstance(DownloadDao downloadDao) {
    return new DownloadRepositoryImpl(downloadDao);
  }
}
