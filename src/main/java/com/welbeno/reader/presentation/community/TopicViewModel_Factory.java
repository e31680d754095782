/*
 * Supplies TopicViewModel for Dagger from one CommunityRepository provider. get() resolves the
 * repository on each call and builds the view model through newInstance().
 */
package com.welbeno.reader.presentation.community;

import com.welbeno.reader.domain.repository.CommunityRepository;

import dagger.internal.Provider;

public final class TopicViewModel_Factory implements Provider<TopicViewModel> {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  public TopicViewModel_Factory(javax.inject.Provider<CommunityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TopicViewModel get() {
    // Each get() yields a new TopicViewModel; the repository value may or may not be shared,
    // depending on how the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static TopicViewModel_Factory create(javax.inject.Provider<CommunityRepository> repoProvider) {
    return new TopicViewModel_Factory(repoProvider);
  }

  public static TopicViewModel newInstance(CommunityRepository repo) {
    return new TopicViewModel(repo);
  }
}
