/*
 * Creates UserProfileViewModel objects for Dagger from three providers: a community repository,
 * the comic API service and the book API service. The providers are saved by the constructor or by
 * create(). Each get() resolves all three and passes them to newInstance, which invokes the view
 * model constructor directly. Because nothing is cached, two get() calls give two distinct view
 * models.
 */
package com.welbeno.reader.presentation.user;

import com.welbeno.reader.data.remote.api.BookApiService;
import com.welbeno.reader.data.remote.api.ComicApiService;
import com.welbeno.reader.domain.repository.CommunityRepository;

import dagger.internal.Provider;

public final class UserProfileViewModel_Factory implements Provider {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  private final javax.inject.Provider<ComicApiService> comicApiServiceProvider;

  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  public UserProfileViewModel_Factory(javax.inject.Provider<CommunityRepository> repoProvider,
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    this.repoProvider = repoProvider;
    this.comicApiServiceProvider = comicApiServiceProvider;
    this.bookApiServiceProvider = bookApiServiceProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Argument order must match the UserProfileViewModel constructor: repository, comic service,
    // book service. Swapping the two service arguments would not compile, since their types
    // differ.
    return newInstance(repoProvider.get(), comicApiServiceProvider.get(), bookApiServiceProvider.get());
  }

  public static UserProfileViewModel_Factory create(
      javax.inject.Provider<CommunityRepository> repoProvider,
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider) {
    return new UserProfileViewModel_Factory(repoProvider, comicApiServiceProvider, bookApiServiceProvider);
  }

  public static UserProfileViewModel newInstance(CommunityRepository repo,
      ComicApiService comicApiService, BookApiService bookApiService) {
    return new UserProfileViewModel(repo, comicApiService, bookApiService);
  }
}
