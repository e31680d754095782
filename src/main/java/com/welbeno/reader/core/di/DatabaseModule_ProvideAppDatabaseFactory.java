/*
 * Supplies the AppDatabase by handing a Context from the injected provider to
 * DatabaseModule.provideAppDatabase. The DAO factories in this package each take an AppDatabase
 * provider as their only input.
 */
package com.welbeno.reader.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import com.welbeno.reader.core.database.AppDatabase;

import dagger.internal.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);
    // A null database from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
