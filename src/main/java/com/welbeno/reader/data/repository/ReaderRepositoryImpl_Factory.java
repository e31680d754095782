/*
 * Supplies ReaderRepositoryImpl instances from four dependencies: a remote reading API, a
 * reading-record DAO, a chapter-cache DAO and an Android Context. Each sits behind a provider
 * captured by the constructor or by create, and none is resolved until get() runs. newInstance
 * then passes them to the repository constructor.
 */
package com.welbeno.reader.data.repository;

import android.content.Context;

import com.welbeno.reader.data.local.dao.ChapterCacheDao;
import com.welbeno.reader.data.local.dao.ReadingRecordDao;
import com.welbeno.reader.data.remote.api.ReadingApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReaderRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<ReadingApiService> readingApiProvider;

  private final javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider;

  private final javax.inject.Provider<ChapterCacheDao> chapterCacheDaoProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ReaderRepositoryImpl_Factory(javax.inject.Provider<ReadingApiService> readingApiProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider,
      javax.inject.Provider<ChapterCacheDao> chapterCacheDaoProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.readingApiProvider = readingApiProvider;
    this.readingRecordDaoProvider = readingRecordDaoProvider;
    this.chapterCacheDaoProvider = chapterCacheDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReaderRepositoryImpl get() {
    // Arguments are evaluated left to right, so the reading API is resolved first and the Context
    // last. If one provider throws, later ones are not queried and no repository is built.
    return newInstance(readingApiProvider.get(), readingRecordDaoProvider.get(), chapterCacheDaoProvider.get(), contextProvider.get());
  }

  public static ReaderRepositoryImpl_Factory create(
      javax.inject.Provider<ReadingApiService> readingApiProvider,
      javax.inject.Provider<ReadingRecordDao> readingRecordDaoProvider,
      javax.inject.Provider<ChapterCacheDao> chapterCacheDaoProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ReaderRepositoryImpl_Factory(readingApiProvider, readingRecordDaoProvider, chapterCacheDaoProvider, contextProvider);
  }

  // get() delegates here, so any change to the repository constructor's parameters must be
  // mirrored in this signature and in the provider fields.
  public static ReaderRepositoryImpl newInstance(ReadingApiService readingApi,
      ReadingRecordDao readingRecordDao, ChapterCacheDao chapterCacheDao, Context context) {
    return new ReaderRepositoryImpl(readingApi, readingRecordDao, chapterCacheDao, context);
  }
}
