/*
 * Supplies a BookListDao by taking an AppDatabase from the injected provider and passing it to
 * DatabaseModule.provideBookListDao.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.BookListDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideBookListDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideBookListDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookListDao get() {
    // Each get asks the database provider again before calling the module, so the DAO is tied to
    // whatever database that provider returns at that moment.
    return provideBookListDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideBookListDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideBookListDaoFactory(dbProvider);
  }

  public static BookListDao provideBookListDao(AppDatabase db) {
    BookListDao dao = DatabaseModule.INSTANCE.provideBookListDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
