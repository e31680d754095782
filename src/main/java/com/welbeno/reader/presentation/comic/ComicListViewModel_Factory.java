/*
 * Builds ComicListViewModel instances from a GetComicsUseCase provider and a ComicRepository
 * provider. On each call, get() resolves the use case first and then the repository, and passes
 * both to newInstance, which creates a new ViewModel every time.
 */
package com.welbeno.reader.presentation.comic;

import com.welbeno.reader.domain.repository.ComicRepository;
import com.welbeno.reader.domain.usecase.comic.GetComicsUseCase;

import dagger.internal.Provider;

public final class ComicListViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetComicsUseCase> getComicsUseCaseProvider;

  private final javax.inject.Provider<ComicRepository> comicRepositoryProvider;

  public ComicListViewModel_Factory(javax.inject.Provider<GetComicsUseCase> getComicsUseCaseProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider) {
    // Both providers must be non-null, since get() calls each one.
    this.getComicsUseCaseProvider = getComicsUseCaseProvider;
    this.comicRepositoryProvider = comicRepositoryProvider;
  }

  @Override
  public ComicListViewModel get() {
    return newInstance(getComicsUseCaseProvider.get(), comicRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers in the same order.
   */
  public static ComicListViewModel_Factory create(
      javax.inject.Provider<GetComicsUseCase> getComicsUseCaseProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider) {
    return new ComicListViewModel_Factory(getComicsUseCaseProvider, comicRepositoryProvider);
  }

  /**
   * Constructs directly from resolved dependencies; get() delegates here.
   */
  public static ComicListViewModel newInstance(GetComicsUseCase getComicsUseCase,
      ComicRepository comicRepository) {
    return new ComicListViewModel(getComicsUseCase, comicRepository);
  }
}
