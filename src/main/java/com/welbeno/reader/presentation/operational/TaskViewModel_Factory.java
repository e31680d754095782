/*
 * Builds TaskViewModel from a GetTasksUseCase provider and a ClaimTaskRewardUseCase provider. The
 * factory holds only the two providers. Each get() resolves them again and passes them in
 * constructor order to newInstance, which returns a new view model every time.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.domain.usecase.operational.ClaimTaskRewardUseCase;
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase;

import dagger.internal.Provider;

public final class TaskViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider;

  private final javax.inject.Provider<ClaimTaskRewardUseCase> claimTaskRewardUseCaseProvider;

  public TaskViewModel_Factory(javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider,
      javax.inject.Provider<ClaimTaskRewardUseCase> claimTaskRewardUseCaseProvider) {
    this.getTasksUseCaseProvider = getTasksUseCaseProvider;
    this.claimTaskRewardUseCaseProvider = claimTaskRewardUseCaseProvider;
  }

  @Override
  public TaskViewModel get() {
    // Fetch order matches newInstance: the tasks use case first, then the claim-reward use case.
    return newInstance(getTasksUseCaseProvider.get(), claimTaskRewardUseCaseProvider.get());
  }

  public static TaskViewModel_Factory create(javax.inject.Provider<GetTasksUseCase> getTasksUseCaseProvider,
      javax.inject.Provider<ClaimTaskRewardUseCase> claimTaskRewardUseCaseProvider) {
    return new TaskViewModel_Factory(getTasksUseCaseProvider, claimTaskRewardUseCaseProvider);
  }

  /**
   * Lets callers construct the view model directly when they already hold both use cases.
   */
  public static TaskViewModel newInstance(GetTasksUseCase getTasksUseCase,
      ClaimTaskRewardUseCase claimTaskRewardUseCase) {
    return new TaskViewModel(getTasksUseCase, claimTaskRewardUseCase);
  }
}
