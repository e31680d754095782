/*
 * Supplies a WorkManager to the graph by passing a Context from the injected provider into
 * AppModule.provideWorkManager.
 */
package com.welbeno.reader.core.di;

import android.content.Context;

import dagger.internal.Preconditions;
import androidx.work.WorkManager;

import dagger.internal.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(contextProvider);
  }

  /**
   * Static entry usable without a factory instance; get routes through it, so the null check on
   * the module result applies on both paths.
   */
  public static WorkManager provideWorkManager(Context context) {
    WorkManager manager = AppModule.INSTANCE.provideWorkManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
