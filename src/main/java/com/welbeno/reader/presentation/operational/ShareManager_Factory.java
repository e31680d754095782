/*
 * Builds ShareManager from a Context provider and a TaskApiService provider. No view-model
 * registration accompanies it. Each get() resolves both providers and calls newInstance, so
 * whether one ShareManager is reused depends on how this factory is bound elsewhere, not on this
 * class.
 */
package com.welbeno.reader.presentation.operational;

import android.content.Context;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

public final class ShareManager_Factory implements Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TaskApiService> taskApiServiceProvider;

  public ShareManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.taskApiServiceProvider = taskApiServiceProvider;
  }

  @Override
  public ShareManager get() {
    // The Context is resolved before the API service, matching the ShareManager constructor's
    // order.
    return newInstance(contextProvider.get(), taskApiServiceProvider.get());
  }

  public static ShareManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    return new ShareManager_Factory(contextProvider, taskApiServiceProvider);
  }

  /**
   * Builds a ShareManager directly from dependencies the caller already holds.
   */
  public static ShareManager newInstance(Context context, TaskApiService taskApiService) {
    return new ShareManager(context, taskApiService);
  }
}
