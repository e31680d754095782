/*
 * Builds an AudioRepositoryImpl from three dependencies: a remote audio API service, a progress
 * data store and a reading-record DAO. Each is held behind its own provider and resolved only
 * inside get(). get() passes the results to the static newInstance, so both paths construct the
 * repository the same way.
 */
package com.welbeno.reader.data.repository;

import com.welbeno.reader.data.local.AudioProgressDataStore;
import com.welbeno.reader.data.local.dao.ReadingRecordDao;
import com.welbeno.reader.data.remote.api.AudioApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AudioRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<AudioApiService> apiProvider;

  private final javax.inject.Provider<AudioProgressDataStore> progressStoreProvider;

  private final javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider;

  public AudioRepositoryImpl_Factory(javax.inject.Provider<AudioApiService> apiProvider,
      javax.inject.Provider<AudioProgressDataStore> progressStoreProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider) {
    this.apiProvider = apiProvider;
    this.progressStoreProvider = progressStoreProvider;
    this.readingRecordDaoProvider = readingRecordDaoProvider;
  }

  @Override
  public AudioRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order API,
    // progress store, DAO. A provider that throws stops the later ones from being called, and no
    // repository is built.
    return newInstance(apiProvider.get(), progressStoreProvider.get(), readingRecordDaoProvider.get());
  }

  public static AudioRepositoryImpl_Factory create(javax.inject.Provider<AudioApiService> apiProvider,
      javax.inject.Provider<AudioProgressDataStore> progressStoreProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider) {
    return new AudioRepositoryImpl_Factory(apiProvider, progressStoreProvider, readingRecordDaoProvider);
  }

  public static AudioRepositoryImpl newInstance(AudioApiService api,
      AudioProgressDataStore progressStore, ReadingRecordDao readingRecordDao) {
    return new AudioRepositoryImpl(api, progressStore, readingRecordDao);
  }
}
