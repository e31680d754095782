/*
 * Builds UpdateManager from a Context provider and an InitApiService provider. No view-model
 * registration accompanies it. Each get() resolves both providers in constructor order and calls
 * newInstance, so any reuse of one UpdateManager comes from how this factory is bound, not from
 * the factory itself.
 */
package com.welbeno.reader.presentation.operational;

import android.content.Context;

import com.welbeno.reader.data.remote.api.InitApiService;

import dagger.internal.Provider;

public final class UpdateManager_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<InitApiService> initApiServiceProvider;

  public UpdateManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<InitApiService> initApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.initApiServiceProvider = initApiServiceProvider;
  }

  @Override
  public UpdateManager get() {
    // The Context comes first and the API service second, matching UpdateManager's constructor.
    return newInstance(contextProvider.get(), initApiServiceProvider.get());
  }

  public static UpdateManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<InitApiService> initApiServiceProvider) {
    return new UpdateManager_Factory(contextProvider, initApiServiceProvider);
  }

  /**
   * Direct construction for callers that already have a Context and an InitApiService.
   */
  public static UpdateManager newInstance(Context context, InitApiService initApiService) {
    return new UpdateManager(context, initApiService);
  }
}
