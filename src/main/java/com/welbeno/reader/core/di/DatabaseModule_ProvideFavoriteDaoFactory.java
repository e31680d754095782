/*
 * Supplies a FavoriteDao: get requests an AppDatabase from its provider and hands it to
 * DatabaseModule.provideFavoriteDao through the static provideFavoriteDao.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.FavoriteDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideFavoriteDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideFavoriteDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    // No DAO is cached in this class, so every call repeats both the database lookup and the
    // module call.
    return provideFavoriteDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideFavoriteDaoFactory create(javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideFavoriteDaoFactory(dbProvider);
  }

  public static FavoriteDao provideFavoriteDao(AppDatabase db) {
    FavoriteDao dao = DatabaseModule.INSTANCE.provideFavoriteDao(db);
    // A null result from the module fails here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
