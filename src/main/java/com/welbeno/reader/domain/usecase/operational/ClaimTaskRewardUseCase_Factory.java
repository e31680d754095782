/*
 * Produces ClaimTaskRewardUseCase objects, each wired to a TaskApiService obtained from the stored
 * provider when get() runs or supplied to newInstance by the caller.
 */
package com.welbeno.reader.domain.usecase.operational;

import com.welbeno.reader.data.remote.api.TaskApiService;

import dagger.internal.Provider;

public final class ClaimTaskRewardUseCase_Factory implements Provider<ClaimTaskRewardUseCase> {
  private final javax.inject.Provider<TaskApiService> taskApiServiceProvider;

  public ClaimTaskRewardUseCase_Factory(javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    this.taskApiServiceProvider = taskApiServiceProvider;
  }

  @Override
  public ClaimTaskRewardUseCase get() {
    return newInstance(taskApiServiceProvider.get());
  }

  public static ClaimTaskRewardUseCase_Factory create(
      javax.inject.Provider<TaskApiService> taskApiServiceProvider) {
    // Only wraps the constructor; the provider is stored as given, so a null one fails later,
    // inside get().
    return new ClaimTaskRewardUseCase_Factory(taskApiServiceProvider);
  }

  public static ClaimTaskRewardUseCase newInstance(TaskApiService taskApiService) {
    return new ClaimTaskRewardUseCase(taskApiService);
  }
}
