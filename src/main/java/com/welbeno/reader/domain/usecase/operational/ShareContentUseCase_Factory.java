/*
 * Creates ShareContentUseCase objects from a TaskApiService: create() and the constructor store
 * the service provider, and get() resolves it and delegates construction to newInstance.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

public final class ShareContentUseCase_Factory implements Provider<ShareContentUseCase> {
  private final javax.inject.Provider<TaskApiService> taskApiServiceProvider;

  public ShareContentUseCase_Factory(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    this.taskApiServiceProvider = taskApiServiceProvider;
  }

  @Override
  public ShareContentUseCase get() {
    return newInstance(taskApiServiceProvider.get());
  }

  public static ShareContentUseCase_Factory create(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    return new ShareContentUseCase_Factory(taskApiServiceProvider);
  }

  /**
   * Direct path for callers that already hold a TaskApiService; it bypasses the provider entirely.
   */
  public static ShareContentUseCase newInstance(TaskApiService taskApiService) {
    return new ShareContentUseCase(taskApiService);
  }
}
