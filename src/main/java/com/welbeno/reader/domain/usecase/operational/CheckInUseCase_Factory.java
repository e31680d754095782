/*
 * Builds CheckInUseCase objects from a TaskApiService, taken from a held provider at each get()
 * rather than from a repository; newInstance accepts the service directly.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

public final class CheckInUseCase_Factory implements Provider<CheckInUseCase> {
  private final javax.inject.Provider<TaskApiService> taskApiServiceProvider;

  public CheckInUseCase_Factory(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    this.taskApiServiceProvider = taskApiServiceProvider;
  }

  @Override
  public CheckInUseCase get() {
    // The service is requested only now, so building the factory itself never touches it.
    return newInstance(taskApiServiceProvider.get());
  }

  public static CheckInUseCase_Factory create(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    return new CheckInUseCase_Factory(taskApiServiceProvider);
  }

  public static CheckInUseCase newInstance(TaskApiService taskApiService) {
    return new CheckInUseCase(taskApiService);
  }
}
