/*
 * Builds RankingViewModel from a GetRankingsUseCase provider. Each get() asks the provider for the
 * use case and passes it to newInstance. The factory holds only the provider, so it keeps no view
 * model between calls.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.domain.usecase.operational.GetRankingsUseCase;

import dagger.internal.Provider;

public final class RankingViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetRankingsUseCase> getRankingsUseCaseProvider;

  public RankingViewModel_Factory(javax.inject.Provider<GetRankingsUseCase> getRankingsUseCaseProvider) {
    this.getRankingsUseCaseProvider = getRankingsUseCaseProvider;
  }

  @Override
  public RankingViewModel get() {
    // The provider is resolved inside get(), not in the constructor, so the use case is looked up
    // only when a view model is actually requested.
    return newInstance(getRankingsUseCaseProvider.get());
  }

  public static RankingViewModel_Factory create(
      javax.inject.Provider<GetRankingsUseCase> getRankingsUseCaseProvider) {
    return new RankingViewModel_Factory(getRankingsUseCaseProvider);
  }

  public static RankingViewModel newInstance(GetRankingsUseCase getRankingsUseCase) {
    return new RankingViewModel(getRankingsUseCase);
  }
}
