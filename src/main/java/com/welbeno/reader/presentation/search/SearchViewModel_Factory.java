/*
 * Builds SearchViewModel instances from four providers: the comic search use case, the book search
 * use case, the audio repository and the community API service. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider in constructor-parameter order and hands them to newInstance. newInstance is the one
 * place that calls the SearchViewModel constructor, so it can also be called directly when the
 * four dependencies are already at hand.
 */
package com.welbeno.reader.presentation.search;

import com.welbeno.reader.data.remote.api.CommunityApiService;
import com.welbeno.reader.domain.repository.AudioRepository;
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase;
import com.welbeno.reader.domain.usecase.comic.SearchComicsUseCase;

import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Provider {
  private final javax.inject.Provider<SearchComicsUseCase> searchComicsUseCaseProvider;

  private final javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider;

  private final javax.inject.Provider<AudioRepository> audioRepositoryProvider;

  private final javax.inject.Provider<CommunityApiService> communityApiServiceProvider;

  public SearchViewModel_Factory(javax.inject.Provider<SearchComicsUseCase> searchComicsUseCaseProvider,
      javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider,
      javax.inject.Provider<AudioRepository> audioRepositoryProvider,
      javax.inject.Provider<CommunityApiService> communityApiServiceProvider) {
    this.searchComicsUseCaseProvider = searchComicsUseCaseProvider;
    this.searchBooksUseCaseProvider = searchBooksUseCaseProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.communityApiServiceProvider = communityApiServiceProvider;
  }

  /**
   * Every call asks each provider again. Whether two view models share a dependency therefore
   * depends on how each provider is scoped, not on this factory.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(searchComicsUseCaseProvider.get(), searchBooksUseCaseProvider.get(), audioRepositoryProvider.get(), communityApiServiceProvider.get());
  }

  /**
   * Static alias for the constructor; it stores the four providers without resolving any of them.
   */
  public static SearchViewModel_Factory create(
      javax.inject.Provider<SearchComicsUseCase> searchComicsUseCaseProvider,
      javax.inject.Provider<SearchBooksUseCase> searchBooksUseCaseProvider,
      javax.inject.Provider<AudioRepository> audioRepositoryProvider,
      javax.inject.Provider<CommunityApiService> communityApiServiceProvider) {
    return new SearchViewModel_Factory(searchComicsUseCaseProvider, searchBooksUseCaseProvider, audioRepositoryProvider, communityApiServiceProvider);
  }

  public static SearchViewModel newInstance(SearchComicsUseCase searchComicsUseCase,
      SearchBooksUseCase searchBooksUseCase, AudioRepository audioRepository,
      CommunityApiService communityApiService) {
    return new SearchViewModel(searchComicsUseCase, searchBooksUseCase, audioRepository, communityApiService);
  }
}
