/*
 * Supplies a ReadingRecordDao by taking an AppDatabase from the injected provider and passing it
 * to DatabaseModule.provideReadingRecordDao.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.ReadingRecordDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideReadingRecordDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideReadingRecordDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReadingRecordDao get() {
    return provideReadingRecordDao(dbProvider.get());
  }

  /**
   * The factory only holds the provider; building it does not touch the database, which is first
   * fetched when get is called.
   */
  public static DatabaseModule_ProvideReadingRecordDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideReadingRecordDaoFactory(dbProvider);
  }

  public static ReadingRecordDao provideReadingRecordDao(AppDatabase db) {
    ReadingRecordDao dao = DatabaseModule.INSTANCE.provideReadingRecordDao(db);
    // A null DAO stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
