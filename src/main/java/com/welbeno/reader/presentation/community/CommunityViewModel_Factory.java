/*
 * Builds CommunityViewModel instances for Dagger from four dependency providers held in final
 * fields set once by the constructor. create() wraps the providers in a factory. get() asks each
 * provider for a value in a fixed order: posts use case, like use case, community repository, then
 * user preferences. newInstance() passes those values straight to the view model constructor.
 */
package com.welbeno.reader.presentation.community;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.CommunityRepository;
import com.welbeno.reader.domain.usecase.community.GetPostsUseCase;
import com.welbeno.reader.domain.usecase.community.LikePostUseCase;

import dagger.internal.Provider;

public final class CommunityViewModel_Factory implements Provider<CommunityViewModel> {
  private final javax.inject.Provider<GetPostsUseCase> getPostsUseCaseProvider;

  private final javax.inject.Provider<LikePostUseCase> likePostUseCaseProvider;

  private final javax.inject.Provider<CommunityRepository> communityRepositoryProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public CommunityViewModel_Factory(javax.inject.Provider<GetPostsUseCase> getPostsUseCaseProvider,
      javax.inject.Provider<LikePostUseCase> likePostUseCaseProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.getPostsUseCaseProvider = getPostsUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Each call queries every provider again, so whether dependencies are shared between view
    // models depends on how those providers are scoped.
    return newInstance(getPostsUseCaseProvider.get(), likePostUseCaseProvider.get(), communityRepositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Equivalent to the public constructor; it gives callers a single static entry point.
   */
  public static CommunityViewModel_Factory create(javax.inject.Provider<GetPostsUseCase> getPostsUseCaseProvider,
      javax.inject.Provider<LikePostUseCase> likePostUseCaseProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new CommunityViewModel_Factory(getPostsUseCaseProvider, likePostUseCaseProvider, communityRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Lets a caller build the view model from values it has already resolved, with no factory. The
   * argument order must match the CommunityViewModel constructor.
   */
  public static CommunityViewModel newInstance(GetPostsUseCase getPostsUseCase,
      LikePostUseCase likePostUseCase, CommunityRepository communityRepository,
      UserPreferences userPreferences) {
    return new CommunityViewModel(getPostsUseCase, likePostUseCase, communityRepository, userPreferences);
  }
}
