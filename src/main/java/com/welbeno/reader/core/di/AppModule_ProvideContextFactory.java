/*
 * Hands the dependency graph an Android Context: get pulls a Context from the injected provider
 * and runs it through AppModule.provideContext.
 */
package com.welbeno.reader.core.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppModule_ProvideContextFactory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideContextFactory(contextProvider);
  }

  public static Context provideContext(Context context) {
    Context provided = AppModule.INSTANCE.provideContext(context);
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // code that asked for a Context.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
