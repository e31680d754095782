/*
 * Supplies a ChapterCacheDao: get obtains an AppDatabase from its provider, and the static
 * provideChapterCacheDao asks DatabaseModule for the DAO and checks the result is not null before
 * returning it.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.ChapterCacheDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideChapterCacheDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideChapterCacheDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChapterCacheDao get() {
    return provideChapterCacheDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideChapterCacheDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideChapterCacheDaoFactory(dbProvider);
  }

  /**
   * Callers already holding an AppDatabase can use this static method directly and still get the
   * same null check as get.
   */
  public static ChapterCacheDao provideChapterCacheDao(AppDatabase db) {
    ChapterCacheDao dao = DatabaseModule.INSTANCE.provideChapterCacheDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
