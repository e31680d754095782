/*
 * Supplies a SearchHistoryDao: get pulls an AppDatabase from its provider, and the static
 * provideSearchHistoryDao asks DatabaseModule for the DAO.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.SearchHistoryDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideSearchHistoryDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideSearchHistoryDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provideSearchHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideSearchHistoryDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideSearchHistoryDaoFactory(dbProvider);
  }

  public static SearchHistoryDao provideSearchHistoryDao(AppDatabase db) {
    SearchHistoryDao dao = DatabaseModule.INSTANCE.provideSearchHistoryDao(db);
    // Callers of get or of the static method never receive null; a null from the module raises a
    // NullPointerException instead.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
