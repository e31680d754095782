/*
 * Supplies PostDetailViewModel for Dagger from a single CommunityRepository provider. create() and
 * the constructor store that provider. get() resolves it on every call and hands the result to
 * newInstance(), which calls the constructor.
 */
package com.welbeno.reader.presentation.community;

import com.welbeno.reader.domain.repository.CommunityRepository;

import dagger.internal.Provider;

public final class PostDetailViewModel_Factory implements Provider<PostDetailViewModel> {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  public PostDetailViewModel_Factory(javax.inject.Provider<CommunityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // The repository is fetched at this point rather than when the factory is built, so its
    // creation is deferred until a view model is requested.
    return newInstance(repoProvider.get());
  }

  public static PostDetailViewModel_Factory create(javax.inject.Provider<CommunityRepository> repoProvider) {
    return new PostDetailViewModel_Factory(repoProvider);
  }

  public static PostDetailViewModel newInstance(CommunityRepository repo) {
    return new PostDetailViewModel(repo);
  }
}
