/*
 * Supplies SharedPreferences to the graph: get fetches a Context from its provider, and the static
 * provideSharedPreferences forwards it to AppModule, whose result is checked before it is
 * returned.
 */
package com.welbeno.reader.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on each call and no preferences object is kept here, so sharing one
    // instance depends on the module or an outer scope.
    return provideSharedPreferences(contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.provideSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
