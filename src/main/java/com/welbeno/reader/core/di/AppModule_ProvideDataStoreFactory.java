/*
 * Builds the preferences DataStore for the graph by taking a Context from the injected provider
 * and handing it to AppModule.provideDataStore. This class stores only the provider, so each get
 * repeats the lookup and the module call.
 */
package com.welbeno.reader.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppModule_ProvideDataStoreFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    DataStore<Preferences> store = AppModule.INSTANCE.provideDataStore(context);
    // Turns a null store from the module into an immediate NullPointerException.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
