/*
 * Supplies a UserDao by passing an AppDatabase from the injected provider to
 * DatabaseModule.provideUserDao and rejecting a null result.
 */
package com.welbeno.reader.core.di;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.data.local.dao.UserDao;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Provider {
  private final javax.inject.Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideUserDaoFactory(javax.inject.Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // The database provider is called on every get, and the module call follows; nothing is cached
    // here.
    return provideUserDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(javax.inject.Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(dbProvider);
  }

  public static UserDao provideUserDao(AppDatabase db) {
    UserDao dao = DatabaseModule.INSTANCE.provideUserDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
