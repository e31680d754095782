/*
 * Supplies a DownloadDao by passing an AppDatabase from the injected provider to
 * DatabaseModule.provideDownloadDao.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.DownloadDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideDownloadDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideDownloadDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadDao get() {
    return provideDownloadDao(dbProvider.get());
  }

  /**
   * Wraps the given provider without calling it; the database is first requested when get runs.
   */
  public static DatabaseModule_ProvideDownloadDaoFactory create(javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideDownloadDaoFactory(dbProvider);
  }

  public static DownloadDao provideDownloadDao(AppDatabase db) {
    DownloadDao dao = DatabaseModule.INSTANCE.provideDownloadDao(db);
    // A null DAO from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
