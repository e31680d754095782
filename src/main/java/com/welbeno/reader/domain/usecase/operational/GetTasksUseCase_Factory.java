/*
 * Supplies GetTasksUseCase objects built around a TaskApiService, resolved from the held provider
 * on every get() or given directly to newInstance.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

public final class GetTasksUseCase_Factory implements Provider<GetTasksUseCase> {
  private final javax.inject.Provider<TaskApiService> taskApiServiceProvider;

  public GetTasksUseCase_Factory(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    this.taskApiServiceProvider = taskApiServiceProvider;
  }

  @Override
  public GetTasksUseCase get() {
    // Fetched per call rather than once in the constructor, so the factory adds no caching of its
    // own.
    return newInstance(taskApiServiceProvider.get());
  }

  public static GetTasksUseCase_Factory create(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    return new GetTasksUseCase_Factory(taskApiServiceProvider);
  }

  public static GetTasksUseCase newInstance(TaskApiService taskApiService) {
    return new GetTasksUseCase(taskApiService);
  }
}
