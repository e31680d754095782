/*
 * Creates PublishPostViewModel for Dagger from providers of the publish use case, the community
 * and comic repositories, and user preferences. The constructor keeps the four providers. get()
 * resolves them in declaration order and passes the values to newInstance(), which invokes the
 * view model constructor. create() is a static route to the same constructor.
 */
package com.welbeno.reader.presentation.community;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.domain.repository.ComicRepository;
import com.welbeno.reader.domain.repository.CommunityRepository;
import com.welbeno.reader.domain.usecase.community.PublishPostUseCase;

import dagger.internal.Provider;

public final class PublishPostViewModel_Factory implements Provider<PublishPostViewModel> {
  private final javax.inject.Provider<PublishPostUseCase> publishPostUseCaseProvider;

  private final javax.inject.Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * The comic repository is injected alongside the community one; this factory does not use either
   * itself.
   */
  private final javax.inject.Provider<ComicRepository> comicRepositoryProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public PublishPostViewModel_Factory(javax.inject.Provider<PublishPostUseCase> publishPostUseCaseProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.publishPostUseCaseProvider = publishPostUseCaseProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.comicRepositoryProvider = comicRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PublishPostViewModel get() {
    // The call order here matches the parameter order of newInstance(). Reordering one without the
    // other would pass values to the wrong parameters.
    return newInstance(publishPostUseCaseProvider.get(), communityRepositoryProvider.get(), comicRepositoryProvider.get(), userPreferencesProvider.get());
  }

  public static PublishPostViewModel_Factory create(
      javax.inject.Provider<PublishPostUseCase> publishPostUseCaseProvider,
      javax.inject.Provider<CommunityRepository> communityRepositoryProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new PublishPostViewModel_Factory(publishPostUseCaseProvider, communityRepositoryProvider, comicRepositoryProvider, userPreferencesProvider);
  }

  /**
   * Usable without any providers, for example to build the view model directly from
   * already-resolved dependencies.
   */
  public static PublishPostViewModel newInstance(PublishPostUseCase publishPostUseCase,
      CommunityRepository communityRepository, ComicRepository comicRepository,
      UserPreferences userPreferences) {
    return new PublishPostViewModel(publishPostUseCase, communityRepository, comicRepository, userPreferences);
  }
}
